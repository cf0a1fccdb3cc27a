/*
 * Binds the views of a SelectMuscleGroupView's layout to its fields by resource id, and connects
 * the rotate button to onRotateButtonClicked. Each lookup uses findRequiredView, so an absent id
 * makes inject throw. The string passed with it names the field or method in that error. The click
 * goes through DebouncingOnClickListener, which drops a click that arrives too soon after another.
 */
package velrato.android.virtuagym.structure.presentation.widget.musclegroup.select;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

public class SelectMuscleGroupView$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.widget.musclegroup.select.SelectMuscleGroupView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.touch, "field 'mTouchView'");
    target.mTouchView = finder.castView(view, R.id.touch, "field 'mTouchView'");
    view = finder.findRequiredView(source, R.id.animator, "field 'mViewAnimator'");
    target.mViewAnimator = finder.castView(view, R.id.animator, "field 'mViewAnimator'");
    view = finder.findRequiredView(source, R.id.highlight_front, "field 'mHighlightFrontView'");
    target.mHighlightFrontView = finder.castView(view, R.id.highlight_front, "field 'mHighlightFrontView'");
    view = finder.findRequiredView(source, R.id.highlight_back, "field 'mHighlightBackView'");
    target.mHighlightBackView = finder.castView(view, R.id.highlight_back, "field 'mHighlightBackView'");
    // The rotate button is looked up only to attach its click listener and is not stored in any
    // field.
    view = finder.findRequiredView(source, R.id.button_rotate, "method 'onRotateButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRotateButtonClicked();
        }
      });
  }

  /**
   * Clears only the four view fields; the click listener set on the rotate button stays attached.
   */
  @Override public void reset(T target) {
    target.mTouchView = null;
    target.mViewAnimator = null;
    target.mHighlightFrontView = null;
    target.mHighlightBackView = null;
  }
}
