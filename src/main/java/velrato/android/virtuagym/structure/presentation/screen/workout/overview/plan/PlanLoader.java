package velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutItem;
import android.database.DatabaseUtils;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.plan.PlanRepository;

import java.util.List;

public class PlanLoader {

    /** Inject target objects */
    public UserProfile2 store;
    PlanRepository queries;
    PlanItemMapper mapper;

    /**
     * Load list of preset plans on static data and user defined criteria.
     * @param search search with plan name
     * @return filtered list of preset plans
     */
    public static List<WorkoutItem> loadPresetPlans(String search) {
        // Only rows with no club and is_custom 0 are read. A search of "run" adds name LIKE
        // '%run%', quoted by sqlEscapeString; a null search adds nothing. The filter clause
        // follows with no separator, so it must bring its own leading space and AND.
        return PlanItemMapper.toItems(PlanRepository.readPlans(BaseApplication.instance.getDatabase().query(
            "plan",
            null,
            "clubid IS NULL" + " AND is_custom = 0" +
                (search == null ? "" : " AND name LIKE " + DatabaseUtils.sqlEscapeString("%" + search + "%")) +
                PlanRepository.buildFilterClause(),
            null,
            null,
            null,
            PlanRepository.buildSortOrder()
        )));
    }

    /**
     * Load list of custom club plans on static data and user defined criteria.
     * @param search search with plan name
     * @return filtered list of custom club plans
     */
    public static List<WorkoutItem> loadCustomPlans(String search) {
        return PlanItemMapper.toItems(PlanRepository.readPlans(PlanRepository.queryClubPlans(true, search)));
    }

}
