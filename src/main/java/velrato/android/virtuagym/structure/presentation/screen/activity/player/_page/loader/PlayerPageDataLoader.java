/*
 * Loads one workout entry for the player page as an Rx stream. The repository reads the workout
 * with its sets, previous weights are applied, and workouts dated today or earlier are saved with
 * an updated duration before the entry is emitted. The last emitted entry stays in the public
 * workout field, which the page presenter's callbacks read later, for instance when a pause is
 * skipped. Nothing runs until the returned observable is subscribed.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.loader;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class PlayerPageDataLoader {

    /**
     * The WorkoutEntry that was loaded last.
     */
    public WorkoutEntry workout;
    WorkoutDataLoader repository;
    public ActivityInstanceStore store;

    /**
     * Loading and applying previous weights run on the io scheduler, and every later step runs on
     * the main thread, so the workout field is only written there.
     */
    public final Observable<WorkoutEntry> loadWorkout(long activityId, long activityInstanceId) {

        return repository
                .loadWorkoutWithSets(activityId, activityInstanceId)

                .flatMap(new WorkoutDataLoader.PreviousWeightsApplier(repository))

                // Do not fetch and instantiate this on the UI thread
                .subscribeOn(Schedulers.io())

                // …and moves back to the UI thread once this has loaded
                .observeOn(AndroidSchedulers.mainThread())

                .flatMap(new Func1() {
                    @Override
                    public final Object call(Object o) {
                        WorkoutEntry workout = (WorkoutEntry) o;
                        // Example: a timestamp from yesterday is past that day's end, so the
                        // duration is saved; a timestamp for tomorrow, or a null one, takes the
                        // else branch.
                        DateTime date = workout.workout.timestamp;

                        // If the activity is on today or on a day that has already passed, update its duration
                        if (date != null && (date.isSameDay(DateTime.now()) || DateTime.now().isAfter(date.atEndOfDay()))) {
                            return store.saveAndUpdateDuration(workout.workout).map(new ReturnWorkoutFunc(workout));
                        } else {
                            // The 0 only gives both branches the same shape; ReturnWorkoutFunc
                            // drops it and emits the workout.
                            return Observable.just(Integer.valueOf(0)).map(new ReturnWorkoutFunc(workout));
                        }
                    }
                })
                .map(new Func1() {
                    @Override
                    public final Object call(Object o) {
                        WorkoutEntry workout = (WorkoutEntry) o;
                        // The field is stored before the entry is emitted, so subscribers that
                        // read it see this entry.
                        PlayerPageDataLoader.this.workout = workout;
                        return PlayerPageDataLoader.this.workout;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Discards whatever the previous step emitted and returns the entry captured at construction,
     * so the save result never reaches subscribers.
     */
    final class ReturnWorkoutFunc implements Func1 {
        private WorkoutEntry workout;

        public ReturnWorkoutFunc(WorkoutEntry workout) {
            this.workout = workout;
        }

        @Override
        public final Object call(Object updateRowsResult) {
            return workout;
        }
    }
}
