/*
 * Binds the detail fragment's video view, metadata view and add button from a source by resource
 * id, and wires the button's clicks to onAddToCalendarClicked. reset nulls the same three fields
 * again.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

public class ActivityPlannerDetailFragment$$ViewInjector<T extends ActivityPlannerDetailFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // a layout missing one of these views is caught when binding.
    view = finder.findRequiredView(source, R.id.video, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.video, "field 'mVideoView'");
    view = finder.findRequiredView(source, R.id.activity_metadata, "field 'mMetadataView'");
    target.mMetadataView = finder.castView(view, R.id.activity_metadata, "field 'mMetadataView'");
    view = finder.findRequiredView(source, R.id.add_activity_button, "field 'mAddActivity' and method 'onAddToCalendarClicked'");
    target.mAddActivity = finder.castView(view, R.id.add_activity_button, "field 'mAddActivity'");
    // The debouncing listener passes the click to doClick, which calls back into the fragment;
    // target is final so the anonymous listener can capture it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onAddToCalendarClicked();
        }
      });
  }

  @Override public void reset(T target) {
    target.mVideoView = null;
    target.mMetadataView = null;
    target.mAddActivity = null;
  }
}
