/*
 * Binds the challenge card's avatar, title, progress bar, two remaining-time labels and join
 * button into ChallengeViewHolder, and sets those six fields to null on reset.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ChallengeViewHolder$$ViewInjector<T extends velrato.android.virtuagym.ui.viewholder.ChallengeViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Every lookup is required: a layout missing any of these ids makes inject fail, and the
    // quoted text names the field in the error.
    view = finder.findRequiredView(source, R.id.challenge_avatar, "field 'challengeAvatar'");
    target.challengeAvatar = finder.castView(view, R.id.challenge_avatar, "field 'challengeAvatar'");
    view = finder.findRequiredView(source, R.id.challenge_title, "field 'mChallengeTitle'");
    target.mChallengeTitle = finder.castView(view, R.id.challenge_title, "field 'mChallengeTitle'");
    view = finder.findRequiredView(source, R.id.challenge_progress, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.challenge_progress, "field 'mProgressBar'");
    // The joined and unjoined remaining-time labels are separate views, so both ids must exist in
    // the same layout.
    view = finder.findRequiredView(source, R.id.time_remaining_joined, "field 'mTimeRemainingJoined'");
    target.mTimeRemainingJoined = finder.castView(view, R.id.time_remaining_joined, "field 'mTimeRemainingJoined'");
    view = finder.findRequiredView(source, R.id.time_remaining_unjoined, "field 'mTimeRemainingUnJoined'");
    target.mTimeRemainingUnJoined = finder.castView(view, R.id.time_remaining_unjoined, "field 'mTimeRemainingUnJoined'");
    view = finder.findRequiredView(source, R.id.join_challenge, "field 'mJoinButton'");
    // castView casts to the field's type, so the join_challenge view must be a Button.
    target.mJoinButton = finder.castView(view, R.id.join_challenge, "field 'mJoinButton'");
  }

  @Override public void reset(T target) {
    // reset touches only the six bound fields; the listeners, subscription and descriptionView
    // keep their values.
    target.challengeAvatar = null;
    target.mChallengeTitle = null;
    target.mProgressBar = null;
    target.mTimeRemainingJoined = null;
    target.mTimeRemainingUnJoined = null;
    target.mJoinButton = null;
  }
}
