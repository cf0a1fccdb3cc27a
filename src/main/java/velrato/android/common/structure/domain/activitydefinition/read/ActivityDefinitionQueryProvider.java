package velrato.android.common.structure.domain.activitydefinition.read;

/**
 * Creates a new ActivityDefinitionQuery on each call and injects its members before returning it.
 */
public final class ActivityDefinitionQueryProvider implements b.a.a_2<ActivityDefinitionQuery> {
    private final b.a_2<ActivityDefinitionQuery> membersInjector;

    private ActivityDefinitionQueryProvider(b.a_2<ActivityDefinitionQuery> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<ActivityDefinitionQuery> create(b.a_2<ActivityDefinitionQuery> membersInjector) {
        return new ActivityDefinitionQueryProvider(membersInjector);
    }

    @Override
    public final ActivityDefinitionQuery a() {
        // Nothing is cached: every call returns a different instance.
        ActivityDefinitionQuery activityDefinitionQuery = new ActivityDefinitionQuery();
        this.membersInjector.a(activityDefinitionQuery);
        return activityDefinitionQuery;
    }
}
