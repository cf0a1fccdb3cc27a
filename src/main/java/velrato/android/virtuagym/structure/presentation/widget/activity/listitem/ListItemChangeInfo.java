/*
 * Extends the RecyclerView item-animator holder info with one CheckState field recording whether
 * an activity row was marked done or undone.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.support.v7.widget.RecyclerView;

final class ListItemChangeInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
    ListItemChangeInfo.CheckState activityState;

    public ListItemChangeInfo(ListItemChangeInfo.CheckState activityState) {
        this.activityState = activityState;
    }

    enum CheckState {
        MARKED_DONE, MARKED_UNDONE;
    }
}
