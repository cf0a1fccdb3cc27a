/*
 * Binds the personal workout list screen. The inherited binding fills the list and empty-state
 * views, then the add button is wired to onAddButtonClicked.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.R;

public class WorkoutListFragmentMine$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine> extends velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.button, "method 'onAddButtonClicked'");
    // The debouncing listener ignores further taps until the current click has been handled, so a
    // quick double tap starts one flow.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onAddButtonClicked();
        }
      });
  }

  @Override public void reset(T target) {
    // Only the inherited fields are cleared; the click listener stays on the button.
    super.reset(target);

  }
}
