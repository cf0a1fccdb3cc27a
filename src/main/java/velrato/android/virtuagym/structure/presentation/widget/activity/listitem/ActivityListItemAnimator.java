/*
 * Animates the activity list. A change notified with a CheckState payload is captured before
 * layout as a ListItemChangeInfo, and animateChange then plays the done or not-done mark on the
 * row instead of DefaultItemAnimator's change animation. Added rows get a loaded view animation on
 * top of the default add animation, and every other change falls back to DefaultItemAnimator.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import velrato.android.virtuagym.pro.goetfit.R;

import java.util.List;

import fenterix.android.common.ui.AnimationListenerAdapter;

public final class ActivityListItemAnimator extends DefaultItemAnimator {

    @NonNull
    @Override
    public final ItemHolderInfo recordPreLayoutInformation(@NonNull RecyclerView.State state,
                                                           @NonNull RecyclerView.ViewHolder viewHolder,
                                                           int changeFlags,
                                                           @NonNull List<Object> payloads) {
        // Only a change whose flags equal FLAG_CHANGED exactly and that carries payloads gets the
        // custom info. The first payload is cast to CheckState, so a payload of another type here
        // would throw ClassCastException; the adapter's markDone and markUndone supply CheckState
        // payloads.
        if (changeFlags == FLAG_CHANGED && !payloads.isEmpty()) {
            ListItemChangeInfo.CheckState checkState
                    = (ListItemChangeInfo.CheckState) payloads.get(0);
            return new ListItemChangeInfo(checkState);
        }
        return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads);
    }

    @Override
    public final boolean animateAdd(final RecyclerView.ViewHolder holder) {
        Animation addAnim = AnimationUtils
                .loadAnimation(holder.itemView.getContext(), R.anim.add_activity_item);
        // The loaded animation's duration is forced to 500 ms; set on itemView, it starts on the
        // view's next drawn frame, while super.animateAdd queues the default add animation.
        addAnim.setDuration(500);
        holder.itemView.setAnimation(addAnim);
        return super.animateAdd(holder);
    }

    @Override
    public final boolean animateChange(@NonNull final RecyclerView.ViewHolder oldHolder,
                                       @NonNull final RecyclerView.ViewHolder newHolder,
                                       @NonNull ItemHolderInfo preInfo,
                                       @NonNull ItemHolderInfo postInfo) {
        // Only info built in recordPreLayoutInformation triggers the mark. The new holder is cast
        // to ActivityListItemViewHolder, which the adapter's builder must supply.
        if (preInfo instanceof ListItemChangeInfo) {
            ListItemChangeInfo info = (ListItemChangeInfo) preInfo;
            final ActivityListItemViewHolder viewHolder = (ActivityListItemViewHolder) newHolder;
            // Each end listener sets mDone's final visibility, because animateDoneMark leaves it
            // visible for the animation to play. A state matching neither case plays no mark, but
            // the row is still rebound and finished below.
            switch (info.activityState) {
                case MARKED_DONE:
                    viewHolder.animateDoneMark(R.anim.mark_activity_done,
                            new AnimationListenerAdapter() {
                                @Override public void onAnimationEnd(Animation animation) {
                                    viewHolder.mDone.setVisibility(View.VISIBLE);
                                }
                            }
                    );
                    break;
                case MARKED_UNDONE:
                    viewHolder.animateDoneMark(R.anim.mark_activity_notdone,
                            new AnimationListenerAdapter() {
                                @Override public void onAnimationEnd(Animation animation) {
                                    viewHolder.mDone.setVisibility(View.GONE);
                                }
                            }
                    );
                    break;
            }
            // Rebinding refreshes the row from its current item; bind skips the thumbnail reload
            // because the item id is unchanged.
            if (viewHolder.item != null) viewHolder.bind(viewHolder.item);
            // The holder is handed back at once, as the mark plays on its own view; returning
            // false schedules no further animation pass for this change.
            dispatchAnimationFinished(newHolder);
            return false;
        } else {
            return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
        }
    }
}
