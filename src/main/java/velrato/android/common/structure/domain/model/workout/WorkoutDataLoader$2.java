package velrato.android.common.structure.domain.model.workout;

import velrato.android.common.structure.domain.model.activity.Activity2;
import rx.functions.Func1;

/**
 * Adds the entry's calories and duration to the running totals
 */
public final class WorkoutDataLoader$2 implements Func1<WorkoutEntry, WorkoutEntry> {
  final WorkoutDataLoader loader;
  /**
   * Index 0 sums calories and index 1 sums seconds. The same array is shared with
   * WorkoutDataLoader$3.
   */
  final int[] totalDurations;

  public WorkoutDataLoader$2(WorkoutDataLoader loader, int[] totalDurations) {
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
