/*
 * Creates new custom, non-public, dirty plan definitions. createNewPlanDefinition builds one with
 * default content, and PlanDefinitionReducer either does the same or copies an existing plan's
 * content into a new definition at a given order. The resources field must be injected before
 * either is used, because the default name is read from it.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import velrato.android.common.AppResources;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import rx.functions.Func2;

public final class PlanDefinitionEditor {
    public PlanRepository repository;
    ResourceProvider resources;

    public PlanDefinitionEditor() {
    }

    // Builds a fresh custom plan definition placed at the given order
    PlanDefinition createNewPlanDefinition(Integer order) {
        // Defaults: no ids, novice, power goal, zero duration, repeat 1, once per week, custom,
        // not public, not deleted, dirty and no activities.
        return new PlanDefinition(null, null, resources.getString2(AppResources.String.new_workout), DateTime.now(),
                order,
                null, null, PlanDifficulty.NOVICE, 0L, PlanGoal.POWER, null, 1, false, 1, true, false, null, false, true, null);
    }

    public final class PlanDefinitionReducer implements Func2<PlanDefinition, Integer, PlanDefinition> {
        public PlanDefinitionReducer() {
        }

        @Override
        public PlanDefinition call(PlanDefinition plan, Integer order) {
            final PlanDefinition result;
            if (plan == null) {
                result = createNewPlanDefinition(order);
            } else {
                // Only content fields are copied; ids, club, deleted flag and activities are
                // dropped, and the copy is custom, non-public and dirty.
                result = new PlanDefinition(null, null, plan.name, DateTime.now(), order,
                        plan.thumbnail, plan.description, plan.difficulty, plan.duration, plan.goal, plan.equipment,
                        plan.repeat, plan.pro, plan.perWeek, true, false, null, false, true, null);
            }
            return result;
        }
    }
}
