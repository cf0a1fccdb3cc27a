/*
 * ButterKnife binder for WorkoutDetailActivityActivity: inject looks up the toolbar, tab layout
 * and pager by id in the given source and casts each into its matching field, and reset nulls the
 * same three fields so the views can be released.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.goetfit.R;

public class WorkoutDetailActivityActivity$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view.WorkoutDetailActivityActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
      // findRequiredView fails with an error naming the quoted field when the id is missing from
      // the layout, so all three views must exist in the inflated content.
      target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
      target.mTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tablayout, "field 'mTabLayout'"), R.id.tablayout, "field 'mTabLayout'");
      target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.pager, "field 'mViewPager'"), R.id.pager, "field 'mViewPager'");
    }

    @Override public void reset(T target) {
      target.mToolbar = null;
      target.mTabLayout = null;
      target.mViewPager = null;
    }
  }
