package velrato.android.common.structure.domain.model.workout;

import java.util.List;

import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivitySet;
import rx.functions.Func1;

/**
 * Returns the first workout in the list that has a set with a weight above zero, or null if there is none
 */
final class WorkoutHistory$1 implements Func1<List<Activity2>, Activity2> {
    final WorkoutHistory history;

    WorkoutHistory$1(WorkoutHistory history) {
        this.history = history;
    }

    @Override
    public Activity2 call(List<Activity2> workouts) {
        // Workouts are checked in query order. Workouts with no sets or only zero weights are
        // skipped, and an empty list returns null.
        for (Activity2 workout : workouts) {
            for (ActivitySet set : workout.sets) {
                if (set.weight.value > 0.0F) {
                    return workout;
                }
            }
        }
        return null;
    }
}
