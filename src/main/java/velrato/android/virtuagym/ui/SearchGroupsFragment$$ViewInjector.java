/*
 * Binds and clears the list, progress bar and empty-text views of SearchGroupsFragment for
 * ButterKnife.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class SearchGroupsFragment$$ViewInjector<T extends velrato.android.virtuagym.ui.SearchGroupsFragment> implements ButterKnife.Injector<T> {
  /**
   * Each of the three ids must be in the inflated layout; a missing view or a wrong type fails
   * with the quoted field name.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'");
    target.mLoader = finder.castView((View) finder.findRequiredView(source, R.id.loader, "field 'mLoader'"), R.id.loader, "field 'mLoader'");
    target.mEmptyText = finder.castView((View) finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'"), R.id.empty_text, "field 'mEmptyText'");
  }

  /**
   * Called from onDestroyView through ButterKnife.reset.
   */
  @Override public void reset(T target) {
    target.mRecyclerView = null;
    target.mLoader = null;
    target.mEmptyText = null;
  }
}
