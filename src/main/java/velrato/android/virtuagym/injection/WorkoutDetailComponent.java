/*
 * Declares six members-injection entry points for workout-detail and activity types. Each method
 * takes an existing instance whose dependencies are to be filled in, and returns nothing.
 */
package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.structure.domain.model.activity.ActivityInserter;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityUpdater;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.SingleWorkoutScheduler;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutDetailManager;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutScheduleLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutScheduler;

/**
 * Nothing here fixes a call order between the six methods.
 */
public interface WorkoutDetailComponent {
    void injectActivityInserter(ActivityInserter insert);

    void injectWorkoutDetailActivity(WorkoutDetailManager workoutDetailActivity);

    void injectWorkoutDetailFragment(WorkoutScheduleLoader workoutDetailFragment);

    void injectWorkoutDetailAdapter(WorkoutScheduler workoutDetailAdapter);

    void injectSingleWorkoutScheduler(SingleWorkoutScheduler singleWorkoutScheduler);

    void injectActivityUpdater(ActivityUpdater updateActivity);
}
