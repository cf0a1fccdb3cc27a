package velrato.android.common.structure.domain.activitydefinition.count;

/**
 * Creates a new ActivityDefinitionCounterFunc on each call and injects its members before
 * returning it.
 */
public final class ActivityDefinitionCounterFuncProvider implements b.a.a_2<ActivityDefinitionCounterFunc> {
    private final b.a_2<ActivityDefinitionCounterFunc> membersInjector;

    private ActivityDefinitionCounterFuncProvider(b.a_2<ActivityDefinitionCounterFunc> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<ActivityDefinitionCounterFunc> create(b.a_2<ActivityDefinitionCounterFunc> membersInjector) {
        return new ActivityDefinitionCounterFuncProvider(membersInjector);
    }

    @Override
    public final ActivityDefinitionCounterFunc a() {
        // Nothing is cached: every call returns a different instance.
        ActivityDefinitionCounterFunc activityDefinitionCounterFunc = new ActivityDefinitionCounterFunc();
        this.membersInjector.a(activityDefinitionCounterFunc);
        return activityDefinitionCounterFunc;
    }
}
