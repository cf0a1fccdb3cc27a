package velrato.android.common.structure.domain.model.workout;

import java.util.List;

import javax.inject.Inject;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivitySet;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;

public final class WorkoutCalculator {
    @Inject
    ActivityInstanceQueries workoutRepository;
    @Inject
    ActivityDefinitionQuery setRepository;
    @Inject
    UserProfile2 userSettings;

    @Inject
    public WorkoutCalculator() {
    }

    /**
     * Energy is hours times body weight in kilograms times MET. For example, 1800 s at 70 kg with
     * MET 8 gives 0.5 * 70 * 8 = 280.
     */
    public static int calculateCaloriesForDuration(float weightKg, long durationSeconds, float met) {
        return Math.round((durationSeconds * 1f / 3600f) * weightKg * met);
    }

    /**
     * This uses the same formula as calculateCaloriesForDuration. calculateCalories passes it an
     * estimated duration for non-cardio activities.
     */
    public static int calculateCaloriesForTime(float weightKg, long durationSeconds, float met) {
        return Math.round((durationSeconds * 1f / 3600f) * weightKg * met);
    }

    /**
     * Estimates how long a set-based activity takes. For example, 3 sets of 10 reps with 60 s rest
     * gives 30 * 4 + 60 * 2 = 240 s. An empty list gives 0, and a null list falls back to 3 sets
     * and 30 reps.
     */
    public static int estimateTotalDuration(int restBetweenSetsTimeSeconds, List<ActivitySet> sets) {
        int averageRepetitionTimeSeconds = 4; // Estimate: 4 seconds per repetition.

        int numberOfSets;
        int numberOfRepetitions;
        if (sets == null) {
            // Default values, in case this activity doesn't have any sets yet.
            numberOfSets = 3;
            numberOfRepetitions = 30;
        } else {
            numberOfSets = sets.size();
            numberOfRepetitions = 0;
            for (ActivitySet set : sets) {
                numberOfRepetitions += set.reps;
            }
        }

        // Rest periods are only counted between sets, so numberOfSets - 1 times.
        return numberOfRepetitions * averageRepetitionTimeSeconds + restBetweenSetsTimeSeconds * (numberOfSets > 0 ? numberOfSets - 1 : 0);
    }

    /**
     * Will calculate the calories burned for the workout based on the activity definition,
     * the user's weight and the workout's duration/sets.
     * <p/>
     * Cardio: will be based on duration.
     * <p/>
     * Other activities: will be based on number of sets, repetitions and the rest period
     * <p/>
     * Note: this method will not do a database operation, so the data of the workout entry
     * needs to be loaded already when this method is called.
     */
    public static int calculateCalories(WorkoutEntry workoutEntry) {
        // The entry's workout and activity definition must both be non-null.
        Activity2 workout = workoutEntry.workout;
        ActivityDefinition act = workoutEntry.activityDefinition;

        // Weight is read from the static profile, not from the injected userSettings field.
        float weight = UserProfile2.getMetricWeight();

        int calories;
        if (act.isCardio()) {
            // Calculate the calories burned, based on the weight of the user, and the duration of the workout.
            long durationSeconds = workout.duration.totalSeconds();
            calories = calculateCaloriesForDuration(weight, durationSeconds, workoutEntry.activityDefinition.met);
        } else {
            int estimatedDurationSeconds = estimateTotalDuration(Integer.valueOf(getRestPeriod(workoutEntry)), workout.sets);
            calories = calculateCaloriesForTime(weight, estimatedDurationSeconds, workoutEntry.activityDefinition.met);
        }

        return calories;
    }

    /**
     * Returns the rest period set in the preferences, or the rest period of the workout entry when none is set.
     */
    static int getRestPeriod(WorkoutEntry workoutEntry) {
        // -1 means the preference key is absent. Any stored value, including 0, takes the place of
        // the entry's own rest duration.
        boolean isEmpty = getDefaultRestPeriod() == -1;
        return isEmpty ? workoutEntry.getRestDuration() : getDefaultRestPeriod();
    }

    /**
     * Returns -1 when "restperiod.betweensets" has never been stored.
     */
    private static int getDefaultRestPeriod() {
        return BaseApplication.prefs.getInt("restperiod.betweensets", -1);
    }
}
