/*
 * Row model for one activity on the workout detail list. It carries the ids and the day index the
 * presenter uses to group rows under day headers, and hands display fields to the inherited data
 * class.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemData;

public final class ActivityListItem extends ActivityListItemData implements ListItem {
    public final long activityId;

    public final long actDefId;

    /**
     * Zero-based day index. The presenter counts its distinct values and shows it plus one in day
     * headers.
     */
    final int dayId;

    ActivityListItem(long instance_id, long activity_id, String activityInstanceExampleThumbnailUrl, int defaultResId, String name, String summary, boolean pro, int day) {
        // The false and null arguments fix the inherited flags for every row here; pro is the only
        // flag that varies.
        super(instance_id, activityInstanceExampleThumbnailUrl, defaultResId, name, summary, false, null, false, false, pro, false);
        activityId = instance_id;
        actDefId = activity_id;
        dayId = day;
    }

    @Override
    public final ListItemType getType() {
        return ListItemType.ACTIVITY;
    }
}
