package velrato.android.virtuagym.structure.presentation.screen.activity.planner.model;

import java.util.List;

import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import rx.functions.Func2;

/**
 * Combines a loaded definition with its exercise list and caches the result on the loader.
 */
public final class PlannerLoader$1 implements Func2<ActivityDefinition, List, ActivityDefinition> {
    final PlannerLoader loader;

    public PlannerLoader$1(final PlannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public final ActivityDefinition call(final ActivityDefinition activityDefinition, final List exercises) {
        // The incoming definition is changed, not copied, so the cached field and the return value
        // are one object; a null definition throws NullPointerException here.
        activityDefinition.setExercises(exercises);
        this.loader.activityDefinition = activityDefinition;
        return this.loader.activityDefinition;
    }
}
