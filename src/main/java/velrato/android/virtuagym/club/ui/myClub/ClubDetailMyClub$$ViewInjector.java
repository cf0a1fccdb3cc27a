/*
 * Binds and clears the five view fields of a ClubDetailMyClub for ButterKnife: inject looks up
 * each required view by resource id in the source and casts it to the field's type, and reset sets
 * the same fields back to null.
 */
package velrato.android.virtuagym.club.ui.myClub;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ClubDetailMyClub$$ViewInjector<T extends ClubDetailMyClub> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the given field description when an id is missing, so the layout
   * must hold all five views; the club_services_grid id fills mClubDetailInfo.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mCollapsingToolbarLayout = finder.castView((View) finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'"), R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mCoverImage = finder.castView((View) finder.findRequiredView(source, R.id.cover_image, "field 'mCoverImage'"), R.id.cover_image, "field 'mCoverImage'");
    target.mClubDetailInfo = finder.castView((View) finder.findRequiredView(source, R.id.club_services_grid, "field 'mClubDetailInfo'"), R.id.club_services_grid, "field 'mClubDetailInfo'");
    target.mFab = finder.castView((View) finder.findRequiredView(source, R.id.fab, "field 'mFab'"), R.id.fab, "field 'mFab'");
  }

  /**
   * Run when the fragment's view is destroyed so the fragment keeps no references to discarded
   * views.
   */
  @Override public void reset(T target) {
    target.mCollapsingToolbarLayout = null;
    target.mToolbar = null;
    target.mCoverImage = null;
    target.mClubDetailInfo = null;
    target.mFab = null;
  }
}
