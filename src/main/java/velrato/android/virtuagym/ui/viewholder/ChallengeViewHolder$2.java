package velrato.android.virtuagym.ui.viewholder;

import velrato.android.virtuagym.db.ChallengeInfo;

/**
 * Holds the challenge whose remaining time is shown. The value passed to a() is ignored.
 */
public final class ChallengeViewHolder$2 implements rx.functions.Action1 {
    final ChallengeViewHolder holder;
    final ChallengeInfo info;

    public ChallengeViewHolder$2(final ChallengeViewHolder challengeViewHolder, final ChallengeInfo challengeInfo) {
        this.holder = challengeViewHolder;
        this.info = challengeInfo;
    }

    @Override
    public void call(Object x0) {
        // Refresh the remaining time, or stop updating once the view is gone
        if (holder.descriptionView != null) {
            holder.descriptionView.setText(info.getTimeLeft());
        } else {
            // Reached only when descriptionView is null, and subscription must be set by then.
            holder.subscription.unsubscribe();
        }
    }
}
