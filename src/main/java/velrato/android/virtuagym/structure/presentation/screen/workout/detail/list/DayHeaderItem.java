/*
 * Row that marks the start of a workout day, holding the one-based day number to show.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

public final class DayHeaderItem implements ListItem {
    public int dayIndex;

    public DayHeaderItem(int day) {
        dayIndex = day;
    }

    @Override
    public final ListItemType getType() {
        return ListItemType.DAY_HEADER;
    }
}
