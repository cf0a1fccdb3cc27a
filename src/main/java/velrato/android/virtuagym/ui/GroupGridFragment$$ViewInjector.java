/*
 * Binds the fragment's grid: inject finds the required view with id grid in the source, casts it
 * and stores it in mRecyclerView, and reset sets that field back to null.
 */
package velrato.android.virtuagym.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class GroupGridFragment$$ViewInjector<T extends GroupGridFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.grid, "field 'mRecyclerView'");
  }

  @Override public void reset(T target) {
    target.mRecyclerView = null;
  }
}
