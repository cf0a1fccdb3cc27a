/*
 * Binds the list and progress bar of SearchUsersFragment from an inflated layout. Each id goes
 * through ButterKnife's required-view lookup, so a missing view fails at injection. Reset nulls
 * both fields, so the fragment keeps no views after its view is destroyed.
 */
package velrato.android.virtuagym.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class SearchUsersFragment$$ViewInjector<T extends SearchUsersFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'");
    target.mLoader = finder.castView(finder.findRequiredView(source, R.id.loader, "field 'mLoader'"), R.id.loader, "field 'mLoader'");
  }

  @Override public void reset(T target) {
    target.mRecyclerView = null;
    target.mLoader = null;
  }
}
