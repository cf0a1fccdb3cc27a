/*
 * Shows one challenge card and holds the helpers around it. A tap on the card reports its adapter
 * position and avatar to avatarClickListener, and PositionClickListener reports a position to
 * itemClickListener. TimeLeftUpdater rewrites the remaining-time text on each event from a
 * subscription, which it cancels itself. animateProgress moves a progress bar to a new value
 * through an animation.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.presentation.a.ProgressAnimation;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.db.ChallengeInfo;

public class ChallengeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * This subscription drives TimeLeftUpdater; it must be assigned before the first event that
     * finds descriptionView null, because that event cancels it.
     */
    public rx.Subscription subscription;
    @InjectView(R.id.challenge_avatar) public ImageView challengeAvatar;
    @InjectView(R.id.challenge_title) public TextView mChallengeTitle;
    @InjectView(R.id.challenge_progress) public ProgressBar mProgressBar;
    public OnAvatarClickListener avatarClickListener;
    @InjectView(R.id.time_remaining_joined) public TextView mTimeRemainingJoined;
    @InjectView(R.id.time_remaining_unjoined) public TextView mTimeRemainingUnJoined;
    @InjectView(R.id.join_challenge) public Button mJoinButton;
    public OnItemClickListener itemClickListener;
    /**
     * Not bound by injection, so it stays null unless assigned. TimeLeftUpdater uses that
     * null to stop updating.
     */
    public TextView descriptionView;
    public ChallengeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        // The whole card is the click target; onClick does not look at which view was hit.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no avatar listener set a tap does nothing, and itemClickListener is never called
        // from here.
        if (avatarClickListener != null) {
            avatarClickListener.onAvatarClick(getPosition(), challengeAvatar);
        }
    }

    public static void animateProgress(float endValue, ProgressBar progressView) {
        // Passes the bar's current progress and secondary progress along with endValue; the
        // animation then runs for 300 ms.
        ProgressAnimation bar = new ProgressAnimation(progressView, progressView.getProgress(),
                endValue, progressView.getSecondaryProgress());
        bar.setDuration(300);
        progressView.startAnimation(bar);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnAvatarClickListener {
        void onAvatarClick(int position, ImageView view);
    }

    public static final class PositionClickListener implements View.OnClickListener {
        final ChallengeViewHolder holder;

        public PositionClickListener(final ChallengeViewHolder challengeViewHolder) {
            this.holder = challengeViewHolder;
        }

        @Override
        public void onClick(View v) {
            // itemClickListener must be set before a click reaches this, or it throws
            // NullPointerException.
            holder.itemClickListener.onItemClick(this.holder.getPosition());
        }
    }

    /**
     * Holds the challenge whose remaining time is shown. The value passed to call() is ignored.
     */
    public static final class TimeLeftUpdater implements rx.functions.Action1 {
        final ChallengeViewHolder holder;
        final ChallengeInfo info;

        public TimeLeftUpdater(final ChallengeViewHolder challengeViewHolder, final ChallengeInfo challengeInfo) {
            this.holder = challengeViewHolder;
            this.info = challengeInfo;
        }

        @Override
        public void call(Object ignored) {
            // Refresh the remaining time, or stop updating once the view is gone
            if (holder.descriptionView != null) {
                holder.descriptionView.setText(info.getTimeLeft());
            } else {
                // Unsubscribing stops further calls, so no event updates the text once
                // descriptionView is null.
                holder.subscription.unsubscribe();
            }
        }
    }

    public static final class NoOpAction implements rx.functions.Action1 {
        final ChallengeViewHolder holder;

        public NoOpAction(final ChallengeViewHolder challengeViewHolder) {
            this.holder = challengeViewHolder;
        }

        /**
         * Ignores every value it receives.
         */
        @Override
        public void call(Object ignored) {
        }
    }
}
