/*
 * Binds the challenge detail screen's views into the fields of a ChallengeDetailActivity and can
 * undo that binding. inject looks up each view by resource id through the ButterKnife Finder,
 * casts it to the field's declared type and stores it on the target. It also attaches a debounced
 * click listener to the join button that forwards to onJoinButtonClicked. reset clears the bound
 * fields so the target no longer holds the views. inject must run after the layout holding these
 * ids is in place, because every lookup is required.
 */
package velrato.android.virtuagym.ui.challenge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

public class ChallengeDetailActivity$$ViewInjector<T extends ChallengeDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup passes a description naming the field, so the Finder can report a missing or
   * mistyped view against that field. Each view is bound on its own, so the order of the lookups
   * does not matter.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    target.mCollapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.cover_image, "field 'mCoverImage'");
    target.mCoverImage = finder.castView(view, R.id.cover_image, "field 'mCoverImage'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.challenge_progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.challenge_progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tablayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.challenge_progress_perc, "field 'mChallengeProgressPerc'");
    target.mChallengeProgressPerc = finder.castView(view, R.id.challenge_progress_perc, "field 'mChallengeProgressPerc'");
    view = finder.findRequiredView(source, R.id.challenge_progress_text, "field 'mChallengeProgressText'");
    target.mChallengeProgressText = finder.castView(view, R.id.challenge_progress_text, "field 'mChallengeProgressText'");
    view = finder.findRequiredView(source, R.id.time_remaining, "field 'mTimeRemaining'");
    target.mTimeRemaining = finder.castView(view, R.id.time_remaining, "field 'mTimeRemaining'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.appbar, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.progress_background, "field 'mProgressBackground'");
    target.mProgressBackground = finder.castView(view, R.id.progress_background, "field 'mProgressBackground'");
    view = finder.findRequiredView(source, R.id.progress_holder, "field 'mProgressHolder'");
    target.mProgressHolder = finder.castView(view, R.id.progress_holder, "field 'mProgressHolder'");
    // This description names both the field and the click method, because this one lookup serves
    // the field binding and the listener attached below.
    view = finder.findRequiredView(source, R.id.join_challenge_button, "field 'mJoinChallengeButton' and method 'onJoinButtonClicked'");
    target.mJoinChallengeButton = finder.castView(view, R.id.join_challenge_button, "field 'mJoinChallengeButton'");
    // DebouncingOnClickListener filters out clicks that follow too closely on one another, so a
    // rapid double tap does not start two join requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onJoinButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.loader, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.loader, "field 'mProgressBar'");
  }

  /**
   * Only the fields are cleared here; the click listener set on the join button is not removed.
   */
  @Override public void reset(T target) {
    target.mCollapsingToolbarLayout = null;
    target.mCoverImage = null;
    target.mPager = null;
    target.mProgress = null;
    target.mTabLayout = null;
    target.mChallengeProgressPerc = null;
    target.mChallengeProgressText = null;
    target.mTimeRemaining = null;
    target.mAppBarLayout = null;
    target.mProgressBackground = null;
    target.mProgressHolder = null;
    target.mJoinChallengeButton = null;
    target.mProgressBar = null;
  }
}
