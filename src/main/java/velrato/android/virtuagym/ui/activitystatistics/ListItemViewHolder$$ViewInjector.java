/*
 * Binds the date circle, day label and month label of any list item into ListItemViewHolder
 * fields; the cardio and strength binders extend it. mDateCircle is a plain View, so it is stored
 * without a cast. reset nulls all three fields.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.goetfit.R;

public class ListItemViewHolder$$ViewInjector<T extends ListItemViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date_circle, "field 'mDateCircle'");
    target.mDateCircle = view;
    view = finder.findRequiredView(source, R.id.date_day, "field 'mDateDay'");
    target.mDateDay = finder.castView(view, R.id.date_day, "field 'mDateDay'");
    view = finder.findRequiredView(source, R.id.date_month, "field 'mDateMonth'");
    target.mDateMonth = finder.castView(view, R.id.date_month, "field 'mDateMonth'");
  }

  @Override public void reset(T target) {
    target.mDateCircle = null;
    target.mDateDay = null;
    target.mDateMonth = null;
  }
}
