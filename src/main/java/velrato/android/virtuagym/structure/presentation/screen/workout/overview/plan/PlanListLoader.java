package velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutItem;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionEditor;

import android.database.Cursor;

import java.util.List;

/**
 * Implements the operations associated with the PlanList.
 */
public final class PlanListLoader extends PlanLoader {
    /** Inject target objects */
    public PlanDefinitionEditor planModel;
    PlanDao planCache;

    /**
     * Determines the number of custom plans
     * @return number of custom (non-preset) plans
     */
    public static int countPlans() {
        // Returns the row count of the cursor that queryCustomPlans gives for false and no search
        // text.
        Cursor cursor = PlanRepository.queryCustomPlans(false, null);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    /**
     * Searches among all custom plans that match a given substring
     * @param search substring to be searched for in plan names
     * @return list of matching plans
     */
    public static List<WorkoutItem> searchCustomPlans(String search) {
        // Passes true and the search text, so the size of this list need not match countPlans.
        return PlanItemMapper.toItems(PlanRepository.readPlans(PlanRepository.queryCustomPlans(true, search)));
    }

}
