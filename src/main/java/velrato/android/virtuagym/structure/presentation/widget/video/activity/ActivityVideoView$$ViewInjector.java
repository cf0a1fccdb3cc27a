/*
 * Binds the seven child views of an ActivityVideoView to its fields and nulls them all on reset.
 * Each id is looked up as a required view; the frame, overlay and pro-only views are stored as
 * plain Views, and the other four are cast to their field's type.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.widgets.HackedVideoView;

public class ActivityVideoView$$ViewInjector<T extends ActivityVideoView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.videoframe, "field 'mVideoFrame'");
    target.mVideoFrame = view;
    view = finder.findRequiredView(source, R.id.overlay, "field 'mOverlay'");
    target.mOverlay = view;
    view = finder.findRequiredView(source, R.id.still, "field 'mStill'");
    // castView fails with an error naming the field when the found view is not of the field's
    // type, for example if still were not an ImageView.
    target.mStill = finder.castView(view, R.id.still, "field 'mStill'");
    view = finder.findRequiredView(source, R.id.video, "field 'mVideo'");
    target.mVideo = finder.castView(view, R.id.video, "field 'mVideo'");
    view = finder.findRequiredView(source, R.id.button_play_pause, "field 'mPlayPauseButton'");
    target.mPlayPauseButton = finder.castView(view, R.id.button_play_pause, "field 'mPlayPauseButton'");
    view = finder.findRequiredView(source, R.id.loader, "field 'mLoader'");
    target.mLoader = finder.castView(view, R.id.loader, "field 'mLoader'");
    view = finder.findRequiredView(source, R.id.pro_only, "field 'mProOnly'");
    target.mProOnly = view;
  }

  /**
   * After reset, the view must not be used until inject runs again.
   */
  @Override public void reset(T target) {
    target.mVideoFrame = null;
    target.mOverlay = null;
    target.mStill = null;
    target.mVideo = null;
    target.mPlayPauseButton = null;
    target.mLoader = null;
    target.mProOnly = null;
  }
}
