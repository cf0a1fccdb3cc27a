package velrato.android.common.structure.domain.activitydefinition.read;

/**
 * Creates a new ActivityDefinitionCounter on each call and injects its members before returning
 * it.
 */
public final class ActivityDefinitionCounterProvider implements b.a.a_2<ActivityDefinitionCounter> {
    private final b.a_2<ActivityDefinitionCounter> membersInjector;

    private ActivityDefinitionCounterProvider(b.a_2<ActivityDefinitionCounter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<ActivityDefinitionCounter> create(b.a_2<ActivityDefinitionCounter> membersInjector) {
        return new ActivityDefinitionCounterProvider(membersInjector);
    }

    @Override
    public final ActivityDefinitionCounter a() {
        // Nothing is cached: every call returns a different instance.
        ActivityDefinitionCounter activityDefinitionCounter = new ActivityDefinitionCounter();
        this.membersInjector.a(activityDefinitionCounter);
        return activityDefinitionCounter;
    }
}
