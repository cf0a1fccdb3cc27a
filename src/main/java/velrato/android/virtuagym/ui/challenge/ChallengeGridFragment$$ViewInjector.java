/*
 * Binds the five views of ChallengeGridFragment to its fields by resource id and sends fab clicks
 * to the fragment's onFabClicked. inject has to run before the fragment touches any of these
 * fields, and reset sets the same five fields back to null. The quoted descriptions name the
 * field, and for the fab also the method, that the finder reports when a required view is missing.
 */
package velrato.android.virtuagym.ui.challenge;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

// Generated code from Butter Knife. Do not modify!
public class ChallengeGridFragment$$ViewInjector<T extends ChallengeGridFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time when the layout has no view with this id, so a renamed
    // or removed id shows up as soon as the layout is inflated.
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.grid, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.grid, "field 'mRecyclerView'");
    // A single lookup serves both the mFab field and the click binding, so its description names
    // both.
    view = finder.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClicked'");
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
    // The debouncing listener ignores a click that comes in right after another one, so a rapid
    // double tap calls onFabClicked only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onFabClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'");
    target.mNoContentView = finder.castView(view, R.id.no_content, "field 'mNoContentView'");
    view = finder.findRequiredView(source, R.id.loader, "field 'mLoader'");
    target.mLoader = finder.castView(view, R.id.loader, "field 'mLoader'");
  }

  /**
   * Nulls exactly the fields that inject assigned, so the fragment holds no references to a
   * discarded view tree.
   */
  @Override public void reset(T target) {
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mFab = null;
    target.mNoContentView = null;
    target.mLoader = null;
  }
}
