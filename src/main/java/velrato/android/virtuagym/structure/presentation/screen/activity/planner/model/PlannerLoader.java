/*
 * Combines an activity definition with its exercise list and keeps the combined definition on the
 * loader. Two query objects, filled in by injection, sit alongside it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.model;

import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.instruction.store.InstructionQuery;
import java.util.List;
import rx.functions.Func2;

/**
 * Holds the two query objects set by PlannerLoaderMembersInjector and the last definition combined
 * by ExercisesJoiner.
 */
public final class PlannerLoader {
    public ActivityDefinitionQuery repository;
    public InstructionQuery dataSource;

    public ActivityDefinition activityDefinition;

    public PlannerLoader() {
    }

    public static final class ExercisesJoiner implements Func2<ActivityDefinition, List, ActivityDefinition> {
        final PlannerLoader loader;

        public ExercisesJoiner(final PlannerLoader loader) {
            this.loader = loader;
        }

        @Override
        public final ActivityDefinition call(final ActivityDefinition activityDefinition, final List exercises) {
            activityDefinition.setExercises(exercises);
            this.loader.activityDefinition = activityDefinition;
            return this.loader.activityDefinition;
        }
    }
}
