/*
 * Binds the bar, value and date views of a graph item into a GraphItemViewHolder, and clears them
 * on reset. findRequiredView is used for each view, so a layout missing one of the ids fails at
 * inject time with the quoted field name in the message. castView converts each found view to its
 * field's type.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.goetfit.R;

public class GraphItemViewHolder$$ViewInjector<T extends GraphItemViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar_progress, "field 'barProgressView'");
    target.barProgressView = finder.castView(view, R.id.bar_progress, "field 'barProgressView'");
    view = finder.findRequiredView(source, R.id.bar_value, "field 'barValueView'");
    target.barValueView = finder.castView(view, R.id.bar_value, "field 'barValueView'");
    view = finder.findRequiredView(source, R.id.date, "field 'dateView'");
    target.dateView = finder.castView(view, R.id.date, "field 'dateView'");
  }

  /**
   * Nulling the fields drops the holder's references to the views.
   */
  @Override public void reset(T target) {
    target.barProgressView = null;
    target.barValueView = null;
    target.dateView = null;
  }
}
