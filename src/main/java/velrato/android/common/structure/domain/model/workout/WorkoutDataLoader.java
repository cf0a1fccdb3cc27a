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
import velrato.android.common.structure.data.db.QueryBuilder;
import java.util.Arrays;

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

    /**
     * Applies the weights of a previous workout to an entry whose activity uses weights but has none yet
     */
    public static final class PreviousWeightsApplier implements Func1<WorkoutEntry, Observable<WorkoutEntry>> {
        final WorkoutDataLoader loader;

        public PreviousWeightsApplier(WorkoutDataLoader loader) {
            this.loader = loader;
        }

        @Override
        public Observable<WorkoutEntry> call(WorkoutEntry workoutEntry) {
            // Null entries, and entries that already have weights or don't use them, are passed
            // through unchanged.
            if (workoutEntry != null) {
                if (workoutEntry.activityDefinition.usesWeights && !workoutEntry.hasWeights()) {
                    WorkoutHistory history = loader.history;
                    long activityDefinitionId = workoutEntry.activityDefinition.id;
                    // Takes up to 10 done, non-deleted instances of the same definition, ordered by
                    // timestamp and then ord, both descending. WorkoutHistory.FirstWeightedSelector picks the first with a
                    // positive weight, and PreviousWorkoutMapper then applies the progression.
                    return history.workoutRepository
                        .queryList(new QueryBuilder().selectAll()
                            .appendClauseWithValues("FROM", new String[]{"actinst"})
                            .appendClause("WHERE", "actdefid").whereEquals(Long.valueOf(activityDefinitionId))
                            .appendClause("AND", "done").whereEquals(Integer.valueOf(1))
                            .appendClause("AND", "deleted").whereEquals(Integer.valueOf(0))
                            .appendClauseWithValues("ORDER BY", new String[]{"timestamp DESC", "ord DESC"})
                            .limit(10)
                            .build())
                        .map(new WorkoutHistory.FirstWeightedSelector(history))
                        .map(history.new PreviousWorkoutMapper(workoutEntry));
                }
            }
            return Observable.just(workoutEntry);
        }
    }

    /**
     * Adds the entry's calories and duration to the running totals
     */
    public static final class TotalsAdder implements Func1<WorkoutEntry, WorkoutEntry> {
        final WorkoutDataLoader loader;
        /**
         * Index 0 sums calories and index 1 sums seconds. The same array is shared with
         * TotalsReader.
         */
        final int[] totalDurations;

        public TotalsAdder(WorkoutDataLoader loader, int[] totalDurations) {
            this.loader = loader;
            this.totalDurations = totalDurations;
        }

        @Override
        public WorkoutEntry call(WorkoutEntry entry) {
            // A null entry leaves both totals untouched.
            if (entry == null) {
                return null;
            }

            totalDurations[0] += WorkoutCalculator.calculateCalories(entry);

            Activity2 workout = entry.workout;
            // Cardio uses the recorded duration. Other activities use the same estimate that
            // calculateCalories uses.
            int calculatedDurationSeconds = entry.activityDefinition.isCardio() ? workout.duration.totalSeconds() : WorkoutCalculator.estimateTotalDuration(Integer.valueOf(WorkoutCalculator.getRestPeriod(entry)), workout.sets);
            totalDurations[1] += calculatedDurationSeconds;

            return entry;
        }
    }

    public static final class TotalsReader implements Func1<Object, List<Integer>> {
        final WorkoutDataLoader loader;
        final int[] totalDurations;

        public TotalsReader(WorkoutDataLoader loader, int[] totalDurations) {
            this.loader = loader;
            this.totalDurations = totalDurations;
        }

        @Override
        public List<Integer> call(Object ignored) {
            // The totals are read when this is called, so it must run after every entry has passed through
            // TotalsAdder.
            return Arrays.asList(totalDurations[0], totalDurations[1]);
        }
    }
}
