/*
 * Presenter for the user's own plans tab. Listing and searching both go through
 * PlanListLoader.searchCustomPlans, and getWorkouts passes null as the filter. The injected
 * personalWorkoutRepository also serves as the plan loader for the pro-access check. The
 * empty-state message depends on whether any plans exist.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanListLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine;

import java.util.List;

public final class MineWorkoutListPresenter extends BaseWorkoutListPresenter<WorkoutListFragmentMine> {

    public PlanListLoader personalWorkoutRepository;
    /**
     * Injected navigator that OpenWorkoutEditorAction uses to open the plan editor. This class
     * itself never reads it.
     */
    ActivityNavigator workoutSelector;

    @Override
    protected final List<WorkoutItem> searchWorkouts(final String filter) {
        return PlanListLoader.searchCustomPlans(filter);
    }

    @Override
    protected final List<WorkoutItem> getWorkouts() {
        return PlanListLoader.searchCustomPlans(null);
    }

    @Override
    protected final PlanLoader getWorkoutDataSource() {
        return personalWorkoutRepository;
    }

    @Override
    protected final void showNoFilterResults() {
        // With at least one plan, an empty list means the filter matched nothing. With zero plans,
        // the message says there are no personal workouts.
        if (PlanListLoader.countPlans() > 0) {
            super.showNoFilterResults();
        } else {
            view.setNoContentText(R.string.workout_no_personal_workouts);
        }
    }
}
