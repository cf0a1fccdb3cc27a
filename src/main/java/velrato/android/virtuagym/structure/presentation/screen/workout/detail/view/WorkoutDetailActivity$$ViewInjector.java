/*
 * Binds the views and click handlers of a WorkoutDetailActivity at runtime. inject looks up each
 * required view by its id in the given source, casts it into the matching field of the target, and
 * attaches debounced click listeners to the two schedule menu items that call back into the
 * target. reset clears the five view fields again. The activity calls ButterKnife.inject after
 * setContentView and ButterKnife.reset in onDestroy, which reach these two methods.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

public class WorkoutDetailActivity$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout; the string names the field or
    // method for that error message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    target.mCollapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.cover_image, "field 'mCoverImage'");
    target.mCoverImage = finder.castView(view, R.id.cover_image, "field 'mCoverImage'");
    view = finder.findRequiredView(source, R.id.list, "field 'mActivityList'");
    target.mActivityList = finder.castView(view, R.id.list, "field 'mActivityList'");
    view = finder.findRequiredView(source, R.id.fab_menu, "field 'mFabMenu'");
    target.mFabMenu = finder.castView(view, R.id.fab_menu, "field 'mFabMenu'");
    view = finder.findRequiredView(source, R.id.menu_item_workout_schedule_repeated, "method 'onFabItemRepeatedClicked'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap runs the handler once; the clicked view p0 is not used.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFabItemRepeatedClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.menu_item_workout_schedule_once, "method 'onFabItemOnceClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFabItemOnceClicked();
        }
      });
  }

  /**
   * Only the fields are nulled; the listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mCollapsingToolbarLayout = null;
    target.mCoverImage = null;
    target.mActivityList = null;
    target.mFabMenu = null;
  }
}
