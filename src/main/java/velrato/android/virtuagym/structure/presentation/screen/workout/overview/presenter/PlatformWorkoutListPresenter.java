/*
 * Presenter for the preset plans tab. getWorkouts and searchWorkouts both call
 * PlanLoader.loadPresetPlans, the first with a null query. The injected workoutDataSource backs
 * the base class's pro-access check.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform;

import java.util.List;

public final class PlatformWorkoutListPresenter
        extends BaseWorkoutListPresenter<WorkoutListFragmentPlatform> {

    PlanLoader workoutDataSource;

    @Override
    protected final List<WorkoutItem> searchWorkouts(final String query) {
        return PlanLoader.loadPresetPlans(query);
    }

    @Override
    protected final List<WorkoutItem> getWorkouts() {
        return PlanLoader.loadPresetPlans(null);
    }

    /**
     * This method is public, while the other list presenters keep it protected.
     */
    @Override
    public final PlanLoader getWorkoutDataSource() {
        return workoutDataSource;
    }
}
