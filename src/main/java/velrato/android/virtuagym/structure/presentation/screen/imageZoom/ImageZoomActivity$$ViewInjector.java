/*
 * Binds the three views ImageZoomActivity needs from its inflated layout into the activity's
 * public fields, and clears them again. inject must run after the layout is set, and reset drops
 * the references.
 */
package velrato.android.virtuagym.structure.presentation.screen.imageZoom;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

/** A class that offers view bindings for {@link ImageZoomActivity}. */
public class ImageZoomActivity$$ViewInjector<T extends ImageZoomActivity> implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the given field description when the id is absent, so a layout
    // without zoom_image stops injection here instead of leaving a null field.
    target.mZoomImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.zoom_image, "field 'mZoomImage'"), R.id.zoom_image, "field 'mZoomImage'");
    target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mProgressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_Bar, "field 'mProgressBar'"), R.id.progress_Bar, "field 'mProgressBar'");
  }
  @Override
  public void reset(T target) {
    target.mZoomImage = null;
    target.mToolbar = null;
    target.mProgressBar = null;
  }
}
