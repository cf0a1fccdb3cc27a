/*
 * Binds the planner screen's toolbar, tab layout and pager from a source by resource id into the
 * activity's fields; reset nulls those same three fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ActivityPlannerActivity$$ViewInjector<T extends ActivityPlannerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup names the field it fills, and that name appears in the failure when the view is
    // absent or the cast fails.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tablayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
