/*
 * Binds the container, circle and amount views of an AchievementWidgetAllViewHolder by id, and
 * sets all three to null in reset.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class AchievementWidgetAllViewHolder$$ViewInjector<T extends AchievementWidgetAllViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    // The container field is a plain View, so no cast is needed here. The circle and amount views
    // are cast to the types of their fields.
    target.mContainer = view;
    view = finder.findRequiredView(source, R.id.circle, "field 'mCircle'");
    target.mCircle = finder.castView(view, R.id.circle, "field 'mCircle'");
    view = finder.findRequiredView(source, R.id.amount, "field 'mAmount'");
    target.mAmount = finder.castView(view, R.id.amount, "field 'mAmount'");
  }

  @Override public void reset(T target) {
    target.mContainer = null;
    target.mCircle = null;
    target.mAmount = null;
  }
}
