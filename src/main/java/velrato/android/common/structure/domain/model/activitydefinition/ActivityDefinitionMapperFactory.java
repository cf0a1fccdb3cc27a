/*
 * Dagger factory that creates a fresh ActivityDefinitionCursorMapper on each get() and injects its
 * members before returning it.
 */
package velrato.android.common.structure.domain.model.activitydefinition;

public final class ActivityDefinitionMapperFactory implements dagger.internal.Factory<ActivityDefinitionCursorMapper> {
    private final dagger.MembersInjector<ActivityDefinitionCursorMapper> membersInjector;

    @Override
    public final ActivityDefinitionCursorMapper get() {
        ActivityDefinitionCursorMapper activityDefinitionCursorMapper = new ActivityDefinitionCursorMapper();
        // The mapper declares no fields of its own here, so injection covers whatever the Mappers
        // base class needs.
        membersInjector.injectMembers(activityDefinitionCursorMapper);
        return activityDefinitionCursorMapper;
    }

    private ActivityDefinitionMapperFactory(dagger.MembersInjector<ActivityDefinitionCursorMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<ActivityDefinitionCursorMapper> create(dagger.MembersInjector<ActivityDefinitionCursorMapper> membersInjector) {
        return new ActivityDefinitionMapperFactory(membersInjector);
    }
}
