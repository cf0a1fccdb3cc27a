/*
 * Binds the search dialog's views onto ClubFinderSearch. inject looks up the services list and the
 * search field by id and casts them, and reset sets both fields back to null.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ClubFinderSearch$$ViewInjector<T extends ClubFinderSearch> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is not found in the
    // inflated view.
    view = finder.findRequiredView(source, R.id.club_services_list, "field 'mServiceList'");
    target.mServiceList = (RecyclerView) finder.castView(view, R.id.club_services_list, "field 'mServiceList'");
    view = finder.findRequiredView(source, R.id.search_field, "field 'mEditText'");
    target.mEditText = (EditText) finder.castView(view, R.id.search_field, "field 'mEditText'");
  }

  @Override public void reset(T target) {
    target.mServiceList = null;
    target.mEditText = null;
  }
}
