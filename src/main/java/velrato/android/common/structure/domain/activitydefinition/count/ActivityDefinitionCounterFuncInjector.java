package velrato.android.common.structure.domain.activitydefinition.count;

import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionCounter;

/**
 * Fills ActivityDefinitionCounterFunc.counter from the given provider.
 */
public final class ActivityDefinitionCounterFuncInjector implements b.a_2<ActivityDefinitionCounterFunc> {
    private final c.a.a_2<ActivityDefinitionCounter> counterProvider;

    private ActivityDefinitionCounterFuncInjector(c.a.a_2<ActivityDefinitionCounter> provider) {
        // Java assertions only run when enabled, so a null provider can get through and fail later
        // in a().
        assert provider != null;
        this.counterProvider = provider;
    }

    public static b.a_2<ActivityDefinitionCounterFunc> create(c.a.a_2<ActivityDefinitionCounter> provider) {
        return new ActivityDefinitionCounterFuncInjector(provider);
    }

    @Override
    public final void a(ActivityDefinitionCounterFunc activityDefinitionCounterFunc) {
        if (activityDefinitionCounterFunc == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider again on every injection.
        activityDefinitionCounterFunc.counter = (ActivityDefinitionCounter) this.counterProvider.a();
    }
}
