/*
 * Binds WorkoutOverviewFragment's views with ButterKnife. inject looks up the tab layout and pager
 * by id, failing if either is missing, and wires the floating button to onFabClicked through a
 * debouncing listener. reset sets the two view fields back to null.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.virtuagym.pro.goetfit.R;

public class WorkoutOverviewFragment$$ViewInjector<T extends WorkoutOverviewFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the field name in its message if the id is absent from the
    // inflated layout.
    target.mTabLayout = (BrandAwareTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tablayout, "field 'mTabLayout'"), R.id.tablayout, "field 'mTabLayout'");
    target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.pager, "field 'mViewPager'"), R.id.pager, "field 'mViewPager'");
    View view;
    // The button itself is not stored; only its click listener is attached.
    view = finder.findRequiredView(source, R.id.fab, "method 'onFabClicked'");
    // DebouncingOnClickListener drops rapid repeat taps, so onFabClicked does not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFabClicked();
      }
    });
  }

  /**
   * Only the two stored fields are cleared, so the fragment no longer refers to the destroyed
   * views.
   */
  @Override public void reset(T target) {
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
