/*
 * Drives one workout list tab. Subclasses supply the full list, a filtered search and a plan
 * loader, and this class pushes the chosen list into the fragment and toggles its empty-state
 * view. attachView must run first, because every later step writes to view. subscribe then routes
 * search and refresh events from the shared OverviewEvents instance into the same showWorkouts
 * path and reloads once more. A click either opens the upgrade screen or opens the detail screen
 * for the selected day.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import android.support.annotation.VisibleForTesting;
import android.view.View;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.OverviewEvents;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragment;

import java.util.List;

public abstract class BaseWorkoutListPresenter<T extends WorkoutListFragment> {

    public @VisibleForTesting T view;
    /**
     * Holds both event subscriptions. subscribe clears it before adding, so calling subscribe
     * again leaves only one search listener and one refresh listener.
     */
    public @VisibleForTesting rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    @SuppressWarnings("unchecked")
    public final void attachView (T view) {
        this.view = view;
        showNoFilterResults();
        reloadWorkouts();
    }

    public final void subscribe() {

        subscriptions.clear();

        subscriptions.add(
                OverviewEvents.getInstance().subscribeSearch(new rx.functions.Action1<String>() {
                    @Override
                    public void call(String s) {
                        showWorkouts(searchWorkouts(s));
                    }
                })
        );

        subscriptions.add(
                OverviewEvents.getInstance().subscribeRefresh(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        reloadWorkouts();
                    }
                })
        );

        reloadWorkouts();
    }

    protected abstract List<WorkoutItem> searchWorkouts(String filter);

    protected abstract List<WorkoutItem> getWorkouts();

    protected void showNoFilterResults() {
        view.setNoContentText(R.string.workout_no_results_filter);
    }

    protected abstract PlanLoader getWorkoutDataSource();

    final void reloadWorkouts() {
        List<WorkoutItem> workouts = getWorkouts();
        showWorkouts(workouts);
    }

    final void showWorkouts(List<WorkoutItem> filteredWorkouts) {

        // An empty list shows the no-content view, whether a search matched nothing or the source
        // itself is empty. In both cases the list is still passed to setWorkouts.
        if (filteredWorkouts.isEmpty()) {
            view.mNoContent.setVisibility(View.VISIBLE);
        } else {
            view.mNoContent.setVisibility(View.GONE);
        }

        view.setWorkouts(filteredWorkouts);

    }

    public final void onWorkoutClicked(final WorkoutItem workout) {
        // A locked item needs pro access from the subclass's plan loader store. Without it the
        // user goes to the upgrade screen instead of the detail screen.
        if (workout.locked && !getWorkoutDataSource().store.hasProAccess()) {
            view.navigator.openBecomePro();
        } else {
            // If the fragment arguments have no "extra_selected_date", the current time is used.
            // withTime(0, 0, 0) then moves it to the start of that day, so 14:30 becomes 00:00 on
            // the same date.
            long selectedDataInMillis = view.getArguments().getLong("extra_selected_date", System.currentTimeMillis());
            DateTime selectedDate = DateTime.ofMillis(selectedDataInMillis).withTime(0, 0, 0);

            view.navigator.openWorkoutDetail(workout.id, selectedDate);
        }
    }
}
