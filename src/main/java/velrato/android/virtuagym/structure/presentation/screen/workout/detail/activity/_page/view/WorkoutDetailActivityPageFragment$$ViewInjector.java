/*
 * ButterKnife view binder for the page fragment: inject looks up the video view, metadata view and
 * add button in the inflated layout, stores them in the fragment's fields and wires the button to
 * onAddWorkoutClicked; reset clears the three fields again.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

public class WorkoutDetailActivityPageFragment$$ViewInjector<T extends WorkoutDetailActivityPageFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the layout lacks the id, so the
    // layout must carry all three views.
    view = finder.findRequiredView(source, R.id.video, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.video, "field 'mVideoView'");
    view = finder.findRequiredView(source, R.id.activity_metadata, "field 'mMetadataView'");
    target.mMetadataView = finder.castView(view, R.id.activity_metadata, "field 'mMetadataView'");
    view = finder.findRequiredView(source, R.id.add_workout_button, "field 'mButton' and method 'onAddWorkoutClicked'");
    target.mButton = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onAddWorkoutClicked();
        }
      });
  }

  @Override
  public void reset(T target) {
    target.mVideoView = null;
    target.mMetadataView = null;
    target.mButton = null;
  }
}
