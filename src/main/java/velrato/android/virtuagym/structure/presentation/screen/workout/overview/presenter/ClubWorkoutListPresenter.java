/*
 * Presenter for the club tab. Both the full list and the search come from
 * PlanLoader.loadCustomPlans, and getWorkouts passes null as the filter. The injected
 * workoutDataSource serves the pro-access check on clicks.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClub;

import java.util.List;

public final class ClubWorkoutListPresenter
        extends BaseWorkoutListPresenter<WorkoutListFragmentClub> {

    /**
     * Written by ClubWorkoutListPresenterMembersInjector and null until that runs.
     */
    PlanLoader workoutDataSource;

    @Override
    protected final List<WorkoutItem> searchWorkouts(final String filter) {
        return PlanLoader.loadCustomPlans(filter);
    }

    @Override
    protected final List<WorkoutItem> getWorkouts() {
        return PlanLoader.loadCustomPlans(null);
    }

    @Override
    protected final PlanLoader getWorkoutDataSource() {
        return workoutDataSource;
    }

}
