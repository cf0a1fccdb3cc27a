/*
 * Binds the six views GroupFragment uses, from the progress holder to the app bar, into its public
 * fields after its layout is inflated, and sets them all back to null on reset. GroupFragment's
 * callbacks test mFab, mCoverImage, mCollapsingToolbarLayout and mLoadingHolder for null to detect
 * the state after reset.
 */
package velrato.android.virtuagym.ui;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.widgets.ControllableAppBarLayout;

public class GroupFragment$$ViewInjector<T extends GroupFragment> implements ButterKnife.Injector<T> {

    /**
     * Each lookup fails when its id is missing from the inflated layout or the view has another
     * type, naming the field in the failure, so activity_group must hold all six ids.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.mLoadingHolder = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.progress_holder, "field 'mLoadingHolder'"), R.id.progress_holder, "field 'mLoadingHolder'");
        target.mCoverImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cover_image, "field 'mCoverImage'"), R.id.cover_image, "field 'mCoverImage'");
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mCollapsingToolbarLayout = (CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'"), R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
        target.mFab = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.fab, "field 'mFab'"), R.id.fab, "field 'mFab'");
        target.mAppBarLayout = (ControllableAppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'"), R.id.appbar, "field 'mAppBarLayout'");
    }

    /**
     * ButterKnife.reset in onDestroyView calls this; after it, the null checks in bindGroup, the
     * palette callback and FetchGroupTask skip their view work.
     */
    @Override public void reset(T target) {
        target.mLoadingHolder = null;
        target.mCoverImage = null;
        target.mToolbar = null;
        target.mCollapsingToolbarLayout = null;
        target.mFab = null;
        target.mAppBarLayout = null;
    }
}
