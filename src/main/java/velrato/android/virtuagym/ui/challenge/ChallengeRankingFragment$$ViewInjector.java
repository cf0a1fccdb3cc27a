package velrato.android.virtuagym.ui.challenge;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

// Generated code from Butter Knife. Do not modify!
public class ChallengeRankingFragment$$ViewInjector<T extends ChallengeRankingFragment> implements ButterKnife.Injector<T> {
  /**
   * The list view is required; a missing id throws during injection.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
  }

  /**
   * Releases the list view reference.
   */
  @Override public void reset(T target) {
    target.mRecyclerView = null;
  }
}
