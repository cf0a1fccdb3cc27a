/*
 * Binds and unbinds the five view fields of a ClubFinderClubDetail. inject looks up each view by
 * id in the source, casts it to the field's type and stores it. reset sets the same five fields
 * back to null.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ClubFinderClubDetail$$ViewInjector<T extends ClubFinderClubDetail> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is missing, and castView checks the type. The quoted
        // field name is what their error messages report.
        target.mCoordinatorLayout = (ClubFinderClubDetailCoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.club_detail_coordinator_layout, "field 'mCoordinatorLayout'"), R.id.club_detail_coordinator_layout, "field 'mCoordinatorLayout'");
        target.mCollapsingToolbarLayout = (CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'"), R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mCoverImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cover_image, "field 'mCoverImage'"), R.id.cover_image, "field 'mCoverImage'");
        target.mClubDetailList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.club_services_grid, "field 'mClubDetailList'"), R.id.club_services_grid, "field 'mClubDetailList'");
    }

    /**
     * Reached through ButterKnife.reset in onDestroyView. The fragment's handlers treat null
     * mToolbar or mClubDetailList as "no view", so clearing the fields here is what makes those
     * checks work.
     */
    @Override
    public void reset(T target) {
        target.mCoordinatorLayout = null;
        target.mCollapsingToolbarLayout = null;
        target.mToolbar = null;
        target.mCoverImage = null;
        target.mClubDetailList = null;
    }
}
