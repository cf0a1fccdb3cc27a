package velrato.android.common.structure.domain.model.workout;

import javax.inject.Inject;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.activity.Activity2;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;

/**
 * Both methods build their chain with Schedulers.io() and then AndroidSchedulers.mainThread().
 */
public final class WorkoutInteractor {
    @Inject
    public ActivityInstanceQueries workoutRepository;
    @Inject
    ActivityDefinitionQuery setRepository;
    @Inject
    UserProfile2 userSettings;
    @Inject
    ActivityInstanceStore workoutStore;

    @Inject
    WorkoutCalculator calculator;

    @Inject
    public WorkoutInteractor() {
    }

    /**
     * Sets the calorie burn for a given workout and stores this to the database
     *
     * @param workoutEntry The workout to be calculated
     * @return Observable signalling completion of the storing operation
     */
    public Observable<Integer> saveWorkout(WorkoutEntry workoutEntry) {
        // Calories are taken from the in-memory entry with no database read, so its definition and
        // sets must already be loaded.
        int calories = WorkoutCalculator.calculateCalories(workoutEntry);
        workoutEntry.setDuration(calories);
        // The workout is marked done before the save, so the saved workout carries that state.
        workoutEntry.workout.markDone();
        return workoutStore.saveAndUpdateDuration(workoutEntry.workout)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Updates the rest period on a workout with the given Id, and stores the workout in the database
     *
     * @param workoutId  The workout Id for the workout
     * @param restPeriod The new rest period
     * @return Observable signalling completion of the storing operation
     */
    public Observable<Integer> updateRestPeriod(long workoutId, final int restPeriod) {
        // The loaded workout takes restPeriod as its rest period, and is marked dirty, before it is saved.
        return workoutRepository.findById(workoutId)
            .flatMap(new Func1<Activity2, Observable<Integer>>() {
                @Override
                public Observable<Integer> call(Activity2 workout) {
                    workout.instRestPeriod = restPeriod;
                    workout.markDirty();
                    return workoutStore.saveAndUpdateDuration(workout);
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads the workout's activity definition, marks the workout as not done and stores it
     */
    public static final class NotDoneSaver implements Func1<Activity2, Observable<Integer>> {
        /**
         * This reference is how the function reaches setRepository and workoutStore.
         */
        final WorkoutInteractor interactor;

        public NotDoneSaver(WorkoutInteractor interactor) {
            this.interactor = interactor;
        }

        @Override
        public Observable<Integer> call(final Activity2 workout) {
            // The definition is loaded first because the WorkoutEntry constructor needs it. The workout is
            // then marked not done and saved.
            return interactor.setRepository.getById(workout.activityDefinitionId)
                .flatMap(new Func1<ActivityDefinition, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(ActivityDefinition actDef) {
                        WorkoutEntry entry = new WorkoutEntry(workout, actDef);
                        entry.workout.markNotDone();

                        return interactor.workoutStore.saveAndUpdateDuration(entry.workout);
                    }
                });
        }
    }
}
