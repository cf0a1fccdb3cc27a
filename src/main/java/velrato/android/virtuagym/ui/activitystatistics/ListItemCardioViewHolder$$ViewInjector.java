/*
 * Extends the base list-item binding: the superclass binds the date views first, then this class
 * binds the card view. reset clears fields in the same layered order.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.ButterKnife.Finder;

import velrato.android.virtuagym.pro.goetfit.R;

public class ListItemCardioViewHolder$$ViewInjector<T extends ListItemCardioViewHolder> extends ListItemViewHolder$$ViewInjector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    // Running super first fills the inherited date fields before the card is looked up.
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.card, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card, "field 'cardView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.cardView = null;
  }
}
