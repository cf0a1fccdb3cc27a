package velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutItem;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * A helper class that converts plans to plan items.
 */
public final class PlanItemMapper {

    /**
     * Map a list of plans to a list of plan items.
     * @param plans plans to map
     * @return list of plan items
     */
    public static ArrayList<WorkoutItem> toItems(List<PlanDefinition> plans) {
        // One item per plan, in input order. An empty list gives an empty list, and a null list
        // throws.
        ArrayList<WorkoutItem> items = new ArrayList<>();
        for(int i = 0; i < plans.size(); i++) {
            PlanDefinition plan = plans.get(i);
            // Arguments are positional, so reordering them can silently swap fields of the same
            // type.
            WorkoutItem item = new WorkoutItem(
                plan.id,
                plan.thumbnail,
                plan.name,
                plan.duration,
                plan.pro,
                plan.perWeek,
                plan.equipment
            );
            items.add(item);
        }
        return items;
    }

}
