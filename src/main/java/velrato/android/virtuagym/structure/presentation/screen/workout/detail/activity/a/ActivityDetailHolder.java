package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.a;

import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

import rx.functions.Func1;

/**
 * Shares the loaded entry between the load callback and the instructions menu. activity stays null
 * until StoreActivityFunc runs.
 */
public final class ActivityDetailHolder {

    public WorkoutDataLoader settings;
    public WorkoutEntry activity;

    // Keeps the loaded entry so it can be read again later, then passes it on.
    public final class StoreActivityFunc implements Func1 {
        @Override
        public final Object call(Object o) {
            WorkoutEntry workoutEntry = (WorkoutEntry) o;
            // Storing the entry here is what makes holder.activity non-null for
            // onOptionsItemSelected.
            activity = workoutEntry;
            return activity;
        }

    }

}
