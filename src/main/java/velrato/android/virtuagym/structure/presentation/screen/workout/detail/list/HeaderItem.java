/*
 * Top row of the detail list. The presenter puts the duration text in title, the description in
 * subtitle and the equipment text in equipment.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import velrato.android.common.structure.domain.model.plandefinition.PlanDifficulty;

public final class HeaderItem implements ListItem {

    public PlanDifficulty level;

    public String equipment;

    public int color;

    public String subtitle;

    public String title;

    /** Workout duration in minutes, updated after the rows are shown. */
    public int duration;

    /**
     * Parameters are stored as given. duration is not set here and stays 0 until something assigns
     * it.
     */
    public HeaderItem(String name, String temp_date, PlanDifficulty plan_difficulty, String temp_time, int temp_color) {
        title = name;
        subtitle = temp_date;
        level = plan_difficulty;
        equipment = temp_time;
        color = temp_color;
    }

    @Override
    public final ListItemType getType() {
        return ListItemType.HEADER;
    }
}
