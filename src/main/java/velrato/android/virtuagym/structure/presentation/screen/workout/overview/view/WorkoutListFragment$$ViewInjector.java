/*
 * Binds the workout list screen's RecyclerView and empty-state view by id into a fragment, and
 * nulls both fields on reset.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class WorkoutListFragment$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragment> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Both views are required: a layout without R.id.list or R.id.no_content fails binding, naming
    // the field in the error.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'");
    target.mNoContent = finder.castView(finder.findRequiredView(source, R.id.no_content, "field 'mNoContent'"), R.id.no_content, "field 'mNoContent'");
  }

  @Override public void reset(T target) {
    target.mRecyclerView = null;
    target.mNoContent = null;
  }
}
