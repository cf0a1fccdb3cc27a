/*
 * Binds ClubSwitcher's club list and floating button to views in the inflated layout by id, and
 * clears both references on reset. findRequiredView gets a description of the target field for its
 * error text, and castView converts the found view to the field's type.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ClubSwitcher$$ViewInjector<T extends velrato.android.virtuagym.club.ui.clubSwitcher.ClubSwitcher> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_club_list, "field 'mMyClubList'");
    target.mMyClubList = finder.castView(view, R.id.my_club_list, "field 'mMyClubList'");
    view = finder.findRequiredView(source, R.id.fab, "field 'mFab'");
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
  }

  /**
   * Reached through ButterKnife.reset in onDestroyView, so the fragment drops its view references
   * with its view.
   */
  @Override public void reset(T target) {
    target.mMyClubList = null;
    target.mFab = null;
  }
}
