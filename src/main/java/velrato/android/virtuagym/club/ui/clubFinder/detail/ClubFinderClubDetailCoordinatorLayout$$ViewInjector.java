/*
 * Binds the six required child views of a ClubFinderClubDetailCoordinatorLayout into its
 * package-visible fields through ButterKnife, and clears them again. inject looks up each id,
 * casting only where the field has a widget type, and reset nulls the same six fields.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

public class ClubFinderClubDetailCoordinatorLayout$$ViewInjector<T extends ClubFinderClubDetailCoordinatorLayout>
  implements ButterKnife.Injector<T> {

  /**
   * Each lookup passes a description of the field, which ButterKnife uses in its error when a
   * required view is missing or has the wrong type. The three plain View fields need no castView
   * call.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, velrato.android.virtuagym.pro.goetfit.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.cover_image, "field 'coverImage'");
    target.coverImage = view;
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.cover_image_overlay, "field 'coverImageOverlay'");
    target.coverImageOverlay = view;
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.cover_image_shadow, "field 'coverImageShadow'");
    target.coverImageShadow = view;
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = (CollapsingToolbarLayout) finder.castView(view, velrato.android.virtuagym.pro.goetfit.R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'");
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.appbar, "field 'appBarLayout'");
    target.appBarLayout = (AppBarLayout) finder.castView(view, velrato.android.virtuagym.pro.goetfit.R.id.appbar, "field 'appBarLayout'");
  }

  /**
   * Nulls every field that inject set, so the target stops holding references to the views once
   * they are unbound.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.coverImage = null;
    target.coverImageOverlay = null;
    target.coverImageShadow = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
  }
}
