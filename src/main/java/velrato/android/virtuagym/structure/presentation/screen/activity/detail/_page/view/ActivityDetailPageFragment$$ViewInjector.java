/*
 * Binds the fragment's video and metadata fields to the views with ids video and activity_metadata
 * in the given source, and sets both fields back to null on reset. findRequiredView fails when an
 * id is absent instead of leaving a field null.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ActivityDetailPageFragment$$ViewInjector<T extends ActivityDetailPageFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // View field 'mVideoView'.
    target.mVideoView = finder.castView((View) finder.findRequiredView(source, R.id.video, "field 'mVideoView'"), R.id.video, "field 'mVideoView'");
    // View field 'mMetadataView'.
    target.mMetadataView = finder.castView((View) finder.findRequiredView(source, R.id.activity_metadata, "field 'mMetadataView'"), R.id.activity_metadata, "field 'mMetadataView'");
  }

  @Override public void reset(T target) {
    target.mVideoView = null;
    target.mMetadataView = null;
  }
}
