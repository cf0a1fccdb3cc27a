/*
 * Loads a workout entry with its sets from a WorkoutDataLoader and remembers the most recently
 * emitted entry in activity. Results are delivered on the Android main thread. repository has to
 * be set, by ActivityLoaderMembersInjector, before load is called.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.loading;

import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Func1;

public final class ActivityLoader {

    public WorkoutDataLoader repository;
    /**
     * Null until the first emission. It is written on the emitting thread, because the map step
     * runs before observeOn.
     */
    public WorkoutEntry activity;

    public ActivityLoader() {
    }

    public final Observable<WorkoutEntry> load(long localId, long remoteId) {
        return repository.loadWorkoutWithSets(localId, remoteId)
                .map(new ActivityStorer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private final class ActivityStorer implements Func1<WorkoutEntry, WorkoutEntry> {
        private ActivityStorer() {
        }
        @Override
        public WorkoutEntry call(WorkoutEntry plannedActivity) {
            // Keeps the last loaded activity in a member variable.
            activity = plannedActivity;
            return activity;
        }
    }
}
