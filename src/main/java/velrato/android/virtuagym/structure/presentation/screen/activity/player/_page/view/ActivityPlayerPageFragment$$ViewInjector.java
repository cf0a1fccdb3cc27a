/*
 * Copies the fragment's video and metadata views out of its inflated layout into its two fields,
 * and sets both fields back to null on reset. ButterKnife.inject in the fragment's onCreateView
 * runs this binding.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoView;

public class ActivityPlayerPageFragment$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view.ActivityPlayerPageFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once, quoting the field description, when the layout has no view
    // with this id. A mismatched id is therefore caught at inject time instead of showing up later
    // as a null field.
    view = finder.findRequiredView(source, R.id.video, "field 'mVideoView'");
    target.mVideoView = (ActivityVideoView) finder.castView(view, R.id.video, "field 'mVideoView'");
    view = finder.findRequiredView(source, R.id.activity_metadata, "field 'mMetadataView'");
    target.mMetadataView = (ActivityMetadataView) finder.castView(view, R.id.activity_metadata, "field 'mMetadataView'");
  }

  /**
   * Drops both view references so the fragment stops holding its old views; they stay null until
   * the next inject.
   */
  @Override public void reset(T target) {
    target.mVideoView = null;
    target.mMetadataView = null;
  }
}
