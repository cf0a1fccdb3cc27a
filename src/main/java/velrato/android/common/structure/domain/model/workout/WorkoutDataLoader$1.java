package velrato.android.common.structure.domain.model.workout;

import velrato.android.common.structure.data.db.QueryBuilder;
import rx.Observable;
import rx.functions.Func1;

/**
 * Applies the weights of a previous workout to an entry whose activity uses weights but has none yet
 */
public final class WorkoutDataLoader$1 implements Func1<WorkoutEntry, Observable<WorkoutEntry>> {
    final WorkoutDataLoader loader;

    public WorkoutDataLoader$1(WorkoutDataLoader loader) {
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
                // timestamp and then ord, both descending. WorkoutHistory$1 picks the first with a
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
                    .map(new WorkoutHistory$1(history))
                    .map(history.new PreviousWorkoutMapper(workoutEntry));
            }
        }
        return Observable.just(workoutEntry);
    }
}
