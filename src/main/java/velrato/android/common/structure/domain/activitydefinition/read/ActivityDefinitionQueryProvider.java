/*
 * Dagger factory that returns a new ActivityDefinitionQuery from each get(). It builds the object
 * with the no-arg constructor and passes it through the stored members injector before returning
 * it, so query() and getById() find definitionMapper set.
 */
package velrato.android.common.structure.domain.activitydefinition.read;

public final class ActivityDefinitionQueryProvider implements dagger.internal.Factory<ActivityDefinitionQuery> {
    private final dagger.MembersInjector<ActivityDefinitionQuery> membersInjector;

    private ActivityDefinitionQueryProvider(dagger.MembersInjector<ActivityDefinitionQuery> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<ActivityDefinitionQuery> create(dagger.MembersInjector<ActivityDefinitionQuery> membersInjector) {
        return new ActivityDefinitionQueryProvider(membersInjector);
    }

    @Override
    public final ActivityDefinitionQuery get() {
        ActivityDefinitionQuery activityDefinitionQuery = new ActivityDefinitionQuery();
        this.membersInjector.injectMembers(activityDefinitionQuery);
        return activityDefinitionQuery;
    }
}
