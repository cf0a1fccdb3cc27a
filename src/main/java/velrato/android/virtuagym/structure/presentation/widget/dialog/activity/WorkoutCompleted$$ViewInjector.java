/*
 * Binds WorkoutCompleted's view fields and dismiss button to the views of an inflated layout,
 * through ButterKnife's Injector contract. inject looks up each view by id with findRequiredView,
 * casts it to the field's type and assigns it. It then attaches a debouncing click listener to the
 * dismiss button that calls OnDismissButtonClicked. reset sets the same twelve fields back to
 * null. WorkoutCompleted calls ButterKnife.inject in onCreateDialog and ButterKnife.reset in
 * onDestroyView, and these reach the two methods here.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

public class WorkoutCompleted$$ViewInjector<T extends WorkoutCompleted> implements ButterKnife.Injector<T> {
  /**
   * The text passed with each lookup names the field or method in the error raised when an id is
   * missing from the layout, so every listed id must exist in the view passed as source.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mStarsLeft = finder.castView(finder.findRequiredView(source, R.id.stars_left, "field 'mStarsLeft'"), R.id.stars_left, "field 'mStarsLeft'");
    target.mStarsMiddle = finder.castView(finder.findRequiredView(source, R.id.stars_middle, "field 'mStarsMiddle'"), R.id.stars_middle, "field 'mStarsMiddle'");
    target.mStarsRight = finder.castView(finder.findRequiredView(source, R.id.stars_right, "field 'mStarsRight'"), R.id.stars_right, "field 'mStarsRight'");
    target.mStarsTailLeft = finder.castView(finder.findRequiredView(source, R.id.stars_tail_left, "field 'mStarsTailLeft'"), R.id.stars_tail_left, "field 'mStarsTailLeft'");
    target.mStarsTailMiddle = finder.castView(finder.findRequiredView(source, R.id.stars_tail_middle, "field 'mStarsTailMiddle'"), R.id.stars_tail_middle, "field 'mStarsTailMiddle'");
    target.mStarsTailRight = finder.castView(finder.findRequiredView(source, R.id.stars_tail_right, "field 'mStarsTailRight'"), R.id.stars_tail_right, "field 'mStarsTailRight'");
    target.mLabelLeft = finder.castView(finder.findRequiredView(source, R.id.label_left, "field 'mLabelLeft'"), R.id.label_left, "field 'mLabelLeft'");
    target.mLabelMiddle = finder.castView(finder.findRequiredView(source, R.id.label_middle, "field 'mLabelMiddle'"), R.id.label_middle, "field 'mLabelMiddle'");
    target.mLabelRight = finder.castView(finder.findRequiredView(source, R.id.label_right, "field 'mLabelRight'"), R.id.label_right, "field 'mLabelRight'");
    target.mLabelText = finder.castView(finder.findRequiredView(source, R.id.label_text, "field 'mLabelText'"), R.id.label_text, "field 'mLabelText'");
    target.mTotalDuration = finder.castView(finder.findRequiredView(source, R.id.time_total, "field 'mTotalDuration'"), R.id.time_total, "field 'mTotalDuration'");
    target.mTotalCalories = finder.castView(finder.findRequiredView(source, R.id.calories_total, "field 'mTotalCalories'"), R.id.calories_total, "field 'mTotalCalories'");
    ((View) finder.findRequiredView(source, R.id.button_dismiss, "method 'OnDismissButtonClicked'")).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener ignores clicks that arrive right after one it has just
        // handled, so a quick double tap calls OnDismissButtonClicked once.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnDismissButtonClicked();
        }
      });
  }

  /**
   * Clears only the view fields and leaves the dismiss button's click listener in place.
   */
  @Override public void reset(T target) {
    target.mStarsLeft = null;
    target.mStarsMiddle = null;
    target.mStarsRight = null;
    target.mStarsTailLeft = null;
    target.mStarsTailMiddle = null;
    target.mStarsTailRight = null;
    target.mLabelLeft = null;
    target.mLabelMiddle = null;
    target.mLabelRight = null;
    target.mLabelText = null;
    target.mTotalDuration = null;
    target.mTotalCalories = null;
  }
}
