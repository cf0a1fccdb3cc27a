package velrato.android.common.structure.domain.model.workout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivitySet;
import rx.functions.Func1;

/**
 * This class applies a progression model to a workout based on a previous workout of the same exercise.
 */
public final class WorkoutHistory {
    @Inject
    ActivityInstanceQueries workoutRepository;

    @Inject
    public WorkoutHistory() {
    }

    final class PreviousWorkoutMapper implements Func1<Activity2, WorkoutEntry> {
        private WorkoutEntry entry;

        @Override
        public WorkoutEntry call(Activity2 previousWorkout) {
            boolean hasPreviousWorkout = previousWorkout != null;

            // A null previous workout leaves the entry's sets as they are.
            if (hasPreviousWorkout) {
                Activity2 currentWorkout = entry.workout;
                // The current sets are swapped for a new list; the old list is not modified.
                currentWorkout.setSets(progressWeights(previousWorkout, currentWorkout));
            }
            return entry;
        }

        public PreviousWorkoutMapper(WorkoutEntry entry) {
            this.entry = entry;
        }

        /**
         * For example, a previous set of 10 reps at 50 with 12 reps now gives 50 * (1 + 10/30) /
         * (1 + 12/30) = 47.62, which rounds to 47.5. More reps now lower the weight, and fewer
         * raise it.
         */
        private static List<ActivitySet> progressWeights(Activity2 previousWorkout, Activity2 currentWorkout) {
            List<ActivitySet> currentSets = currentWorkout.sets;
            List<ActivitySet> previousSets = previousWorkout.sets;

            List<ActivitySet> proposedSets = new ArrayList<>();

            ActivitySet currentSet;
            ActivitySet previousSet;
            float weight;
            int repetitions;
            WeightUnit unit;
            ActivitySet proposedSet;

            float repetitionsDivisor = 30f;

            // The result always has as many sets as the current workout. Extra previous sets are
            // ignored.
            for (int i = 0; i < currentSets.size(); ++i) {
                currentSet = currentSets.get(i);
                try {
                    previousSet = previousSets.get(i);

                    // Use the number of repetitions of the current workout, instead of the previous ones
                    repetitions = currentSet.reps;

                    // Adopt the weight unit of the current workout, instead of the previous one
                    unit = currentSet.weight.unit;

                    // Progress the weight using the repetitions of both sets and the weight from the previous one
                    weight = previousSet.weight.value
                            * (1 + previousSet.reps / repetitionsDivisor)
                            / (1 + repetitions / repetitionsDivisor);

                    // Round to the nearest half unit
                    int climbingStep = 2;
                    // Multiplying by 2, rounding and halving snaps to steps of 0.5.
                    weight = Math.round(weight * climbingStep) / ((float) climbingStep);

                    Weight weightObject = new Weight(weight, unit);

                    proposedSet = new ActivitySet(repetitions, weightObject);
                    proposedSets.add(proposedSet);
                } catch (IndexOutOfBoundsException e) {
                    // A current set with no previous counterpart is kept as it is.
                    proposedSets.add(currentSet);
                }
            }
            return proposedSets;
        }
    }

    /**
     * Returns the first workout in the list that has a set with a weight above zero, or null if there is none
     */
    static final class FirstWeightedSelector implements Func1<List<Activity2>, Activity2> {
        final WorkoutHistory history;

        FirstWeightedSelector(WorkoutHistory history) {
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
}
