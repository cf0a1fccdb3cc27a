package velrato.android.virtuagym.structure.presentation.screen.activity.detail.presenter;

import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

import rx.functions.Func1;

public final class ActivityDetailLoader {
    /**
     * Stays null until ActivityStore has run on a loaded entry; code reading
     * activity.activityDefinition depends on that store having happened.
     */
    public WorkoutEntry activity;
    public WorkoutDataLoader settings;

    // Keeps the loaded entry so it can be read later, then passes it on unchanged.
    public final class ActivityStore implements Func1<WorkoutEntry, WorkoutEntry> {
        public ActivityStore() {
        }

        @Override public final WorkoutEntry call(WorkoutEntry workoutEntry) {
            ActivityDetailLoader.this.activity = workoutEntry;
            return ActivityDetailLoader.this.activity;
        }
    }
}
