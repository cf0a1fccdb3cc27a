/*
 * Binds seven views of the user profile layout onto UserProfile's fields by resource id, and
 * clears them again. inject looks up each id through the given finder and then casts the view to
 * the field's declared type. findRequiredView fails when a required view is missing, so an absent
 * id is reported at once and names the field from the description string. reset nulls the same
 * seven fields, so the fragment no longer holds views from a layout that is gone.
 */
package velrato.android.virtuagym.ui.profile;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.spinner.SpinnerWithCorrectListener;
import velrato.android.virtuagym.ui.widgets.ControllableAppBarLayout;

public class UserProfile$$ViewInjector<T extends UserProfile> implements ButterKnife.Injector<T> {
  /**
   * Each lookup and cast pair is independent of the others, and the single view variable is reused
   * between them. A view whose class does not match the field fails in castView, with the field
   * named in the message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cover_image, "field 'mCoverImage'");
    target.mCoverImage = finder.castView(view, R.id.cover_image, "field 'mCoverImage'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.progress_holder, "field 'mLoadingHolder'");
    target.mLoadingHolder = finder.castView(view, R.id.progress_holder, "field 'mLoadingHolder'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    target.mCollapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.fab, "field 'mFab'");
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.appbar, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.image_options_picker, "field 'mImageOptionsSpinner'");
    target.mImageOptionsSpinner = finder.castView(view, R.id.image_options_picker, "field 'mImageOptionsSpinner'");
  }

  /**
   * Undoes inject for exactly the fields it set. Any use of these fields after this call meets
   * null.
   */
  @Override public void reset(T target) {
    target.mCoverImage = null;
    target.mToolbar = null;
    target.mLoadingHolder = null;
    target.mCollapsingToolbarLayout = null;
    target.mFab = null;
    target.mAppBarLayout = null;
    target.mImageOptionsSpinner = null;
  }
}
