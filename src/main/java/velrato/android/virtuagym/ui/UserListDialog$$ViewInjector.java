/*
 * Binds UserListDialog's RecyclerView and ProgressBar by id from a view source and stores them in
 * the dialog's fields. A missing id makes findRequiredView fail with the given description. reset
 * clears both fields.
 */
package velrato.android.virtuagym.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class UserListDialog$$ViewInjector<T extends UserListDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.loader, "field 'mLoader'");
    target.mLoader = finder.castView(view, R.id.loader, "field 'mLoader'");
  }

  /**
   * Only the references are dropped; the views themselves are left unchanged.
   */
  @Override public void reset(T target) {
    target.mRecyclerView = null;
    target.mLoader = null;
  }
}
