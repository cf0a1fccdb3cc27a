/*
 * A list item for one activity definition that keeps its id in activityId and compares items by
 * that id alone. The constructor passes fixed values for the base class's other flags.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist;

import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemData;

public final class ActivityItem extends ActivityListItemData {
    public long activityId;

    public ActivityItem(long id, String thumbnailUrl, int placeholderResId, String title, String subtitle, boolean isPro) {
        super(id, thumbnailUrl, placeholderResId, title, subtitle, false, null, false, false, isPro, false);
        this.activityId = id;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null. Items with the same id are equal even if title, thumbnail
        // or pro flag differ.
        if (!(obj instanceof ActivityItem)) {
            return false;
        }
        ActivityItem comparingObject = (ActivityItem) obj;
        return activityId == comparingObject.activityId;
    }
}
