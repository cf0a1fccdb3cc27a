package velrato.android.common.structure.domain.model.workout;

import android.support.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.instruction.store.InstructionQuery;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

/**
 * Loads workout entries: a workout combined with its activity definition and the
 * list queried by the instruction query for that definition.
 */
public final class WorkoutDataLoader {
    @Inject
    ActivityInstanceQueries workoutRepository;
    @Inject
    ActivityDefinitionQuery setRepository;
    @Inject
    InstructionQuery restRepository;
    @Inject
    WorkoutHistory history;
    @Inject
    WorkoutCalculator fetcher;

    @Inject
    public WorkoutDataLoader() {
    }

    /**
     * Fetch a full workout entry from the database with a workoutId and an exerciseId
     *
     * @param workoutId Id for the workout to fetch
     * @param exerciseId Id for the workout's activity definition
     * @return Observable emitting the WorkoutEntry
     */
    public Observable<WorkoutEntry> loadWorkoutWithSets(long workoutId, long exerciseId) {
        // The entry is built only once all three queries have emitted. Both scheduler calls use
        // Schedulers.io(), so the result is not delivered on the main thread.
        return Observable.zip(
            workoutRepository.findById(workoutId),
            setRepository.getById(exerciseId),
            restRepository.queryInstructions(exerciseId),
            new WorkoutCombiner()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io());
    }

    /**
     * Fetch a full workout entry from the database with a workoutId
     *
     * @param workoutId Id for the workout to fetch
     * @return Observable emitting the WorkoutEntry
     */
    /** The same as {@link #loadWorkoutWithSets(long, long)}. */
    public Observable<WorkoutEntry> load(long workoutId, long exerciseId) {
        return loadWorkoutWithSets(workoutId, exerciseId);
    }

    /** The same as {@link #loadWorkout(long)}: the workout with this local id. */
    public Observable<WorkoutEntry> loadByLocalId(long workoutId) {
        return loadWorkout(workoutId);
    }

    public Observable<WorkoutEntry> loadWorkout(long workoutId) {
        // Only the workout id is needed here, because the definition id is read from the loaded
        // workout.
        return workoutRepository.findById(workoutId)
            .flatMap(new WorkoutFetcher())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io());
    }

    /**
     * restPeriods holds the list emitted by queryInstructions for the definition.
     */
    private final class WorkoutCombiner implements Func3<Activity2, ActivityDefinition, List, WorkoutEntry> {
        @Override
        public WorkoutEntry call(Activity2 workout, ActivityDefinition activityDefinition, List restPeriods) {
            // The list is placed on the definition before the entry is constructed.
            activityDefinition.setExercises(restPeriods);
            return new WorkoutEntry(workout, activityDefinition);
        }
    }

    final class WorkoutFetcher implements Func1<Activity2, Observable<WorkoutEntry>> {
        @Override
        @Nullable
        public Observable<WorkoutEntry> call(Activity2 workout) {
            // The definition and instruction queries both use this id.
            long exerciseId = workout.activityDefinitionId;

            return Observable.zip(
                Observable.just(workout),
                setRepository.getById(exerciseId),
                restRepository.queryInstructions(exerciseId),
                new WorkoutCombiner()
            );
        }
    }
}
