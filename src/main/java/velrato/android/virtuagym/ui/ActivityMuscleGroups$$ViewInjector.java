/*
 * Binds the two highlight containers of ActivityMuscleGroups to the views with matching ids in the
 * inflated layout, and nulls them again on reset.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ActivityMuscleGroups$$ViewInjector<T extends velrato.android.virtuagym.ui.ActivityMuscleGroups> implements ButterKnife.Injector<T> {
  /**
   * Each required lookup fails with the quoted field name if the id is absent from the layout, and
   * the cast then types the view for the field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.highlight_front_container, "field 'mHighlightFrontContainer'");
    target.mHighlightFrontContainer = finder.castView(view, R.id.highlight_front_container, "field 'mHighlightFrontContainer'");
    view = finder.findRequiredView(source, R.id.highlight_back_container, "field 'mHighlightBackContainer'");
    target.mHighlightBackContainer = finder.castView(view, R.id.highlight_back_container, "field 'mHighlightBackContainer'");
  }

  @Override public void reset(T target) {
    target.mHighlightFrontContainer = null;
    target.mHighlightBackContainer = null;
  }
}
