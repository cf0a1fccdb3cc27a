/*
 * Binds the number, reps and weight text views of one set row into a ListItemSetItemViewHolder,
 * and nulls them on reset. Every id is required, so a set layout missing one fails at inject time.
 * Unlike the list-item binders, this one extends no other binder and handles only these three
 * fields.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.goetfit.R;

public class ListItemStrengthViewHolder$ListItemSetItemViewHolder$$ViewInjector<T extends ListItemStrengthViewHolder.ListItemSetItemViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.set_number, "field 'numberView'");
    target.numberView = finder.castView(view, R.id.set_number, "field 'numberView'");
    view = finder.findRequiredView(source, R.id.set_reps, "field 'repView'");
    target.repView = finder.castView(view, R.id.set_reps, "field 'repView'");
    view = finder.findRequiredView(source, R.id.set_weight, "field 'weightView'");
    target.weightView = finder.castView(view, R.id.set_weight, "field 'weightView'");
  }

  @Override public void reset(T target) {
    target.numberView = null;
    target.repView = null;
    target.weightView = null;
  }
}
