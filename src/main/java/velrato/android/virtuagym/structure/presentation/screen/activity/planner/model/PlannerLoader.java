package velrato.android.virtuagym.structure.presentation.screen.activity.planner.model;

import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.instruction.store.InstructionQuery;

/**
 * Holds the two query objects set by PlannerLoaderMembersInjector and the last definition combined
 * by PlannerLoader$1.
 */
public final class PlannerLoader {
    public ActivityDefinitionQuery repository;
    public InstructionQuery dataSource;

    public ActivityDefinition activityDefinition;

    public PlannerLoader() {
    }

}
