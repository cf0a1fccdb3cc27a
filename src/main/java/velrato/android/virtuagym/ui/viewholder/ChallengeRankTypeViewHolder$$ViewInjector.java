/*
 * Binds the holder's rank-type spinner from the item view, failing if the challenge_ranks view is
 * missing, and clears the field on reset.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ChallengeRankTypeViewHolder$$ViewInjector<T extends velrato.android.virtuagym.ui.viewholder.ChallengeRankTypeViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the view is absent.
    view = finder.findRequiredView(source, R.id.challenge_ranks, "field 'mSpinner'");
    target.mSpinner = finder.castView(view, R.id.challenge_ranks, "field 'mSpinner'");
  }

  @Override public void reset(T target) {
    target.mSpinner = null;
  }
}
