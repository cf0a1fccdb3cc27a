/*
 * Binds the search screen's toolbar, tab strip and pager from the layout into the activity's
 * fields, and routes fab taps to onFabClicked; reset clears the three view fields again.
 */
package velrato.android.virtuagym.ui.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

public class SocialSearchActivity$$ViewInjector<T extends velrato.android.virtuagym.ui.search.SocialSearchActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error; castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tablayout, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.fab, "method 'onFabClicked'");
    // The debouncing listener drops repeat taps that come in quick succession before it calls
    // onFabClicked.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onFabClicked();
        }
      });
  }

  /**
   * Only the three view fields are cleared; the click listener stays on the fab.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTabs = null;
    target.mPager = null;
  }
}
