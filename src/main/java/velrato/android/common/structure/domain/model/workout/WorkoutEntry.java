package velrato.android.common.structure.domain.model.workout;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.structure.data.units.Distance;
import velrato.android.common.structure.data.units.Speed;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivitySet;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;

/**
 * Combines an activity instance with it's definition
 */
public final class WorkoutEntry {
    /**
     * Index of the current set
     */
    public int setIndex;
    /**
     * Default duration value
     */
    public int defaultDuration = 4000;
    public Activity2 workout;
    public ActivityDefinition activityDefinition;
    /** The same objects as {@link #workout} and {@link #activityDefinition}, under the names the player uses. */
    public final Activity2 activity;
    public final ActivityDefinition definition;
    /**
     * Duration of a cardio workout, as returned by {@link Duration#totalSeconds()}
     */
    public int restPeriod;
    /**
     * Repetitions of the first or most recently started set
     */
    public int firstSetDuration;

    /**
     * activityDefinition must be non-null. Cardio needs a non-null workout duration, which is
     * copied into restPeriod. Strength copies the reps of set 0 into firstSetDuration, and needs a
     * non-null sets list to do so. Other activity kinds leave both fields at 0.
     */
    public WorkoutEntry(Activity2 workout, ActivityDefinition activityDefinition) {
        this.workout = workout;
        this.activityDefinition = activityDefinition;
        this.activity = workout;
        this.definition = activityDefinition;
        if (activityDefinition.isCardio()) {
            restPeriod = this.workout.duration.totalSeconds();
        } else if (activityDefinition.isStrength()) {
            if (hasSets()) {
                firstSetDuration = getSet(0).reps;
            }
        }
    }

    /**
     * Adds a new ActivitySet to the end of this activity. Increases the setIndex when the current set is the last one
     * and firstSetDuration is zero
     *
     * @param newSet the new ActivitySet to be added
     */
    public void addSet(ActivitySet newSet) {
        // These flags are taken before the set is appended, so they compare against the old count.
        // With no sets, getSetCount() - 1 is -1.
        boolean isAddingSetOfActivity = setIndex == getSetCount() - 1;
        boolean previousSetWasEmpty = firstSetDuration == 0;
        boolean shouldIncreaseSetIndex = isAddingSetOfActivity && previousSetWasEmpty;

        // The first set always resets setIndex to 0, whatever the flags say.
        if (!hasSets()) {
            // This is the first set of this activity
            setIndex = 0;
            firstSetDuration = newSet.reps;
        } else if (shouldIncreaseSetIndex) {
            // Move on to the next set of this activity
            setIndex++;
            firstSetDuration = newSet.reps;
        }

        // The set is appended in every branch, after the index bookkeeping.
        workout.sets.add(newSet);
        workout.markDirty();
    }

    public boolean hasSets() {
        return !workout.sets.isEmpty();
    }

    public int getSetCount() {
        return workout.sets.size();
    }

    /**
     * Returns the ActivitySet at the given index.
     * The resulting value might be null, so make sure to check for this
     *
     * @param index the ActivitySet Index
     * @return the ActivitySet or a null
     */
    @Nullable
    public ActivitySet getSet(int index) {
        // Any out-of-range index, negative ones included, returns null instead of throwing.
        ActivitySet set = null;
        try {
            set = workout.sets.get(index);
        } catch (IndexOutOfBoundsException e) {
            // Do nothing, return null
        }
        return set;
    }

    /**
     * Returns whether any set of this WorkoutEntry has a weight above zero
     *
     * @return true if a set has a weight
     */
    public boolean hasWeights() {
        // Every set must have a non-null weight. An empty list returns false.
        for (ActivitySet entry : workout.sets) {
            if (entry.weight.value > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the rest period of the workout, or the rest period of the activity definition when the workout has none.
     *
     * @return The duration of the rest period between sets.
     */
    public int getRestDuration() {
        // A workout-level rest period takes precedence over the definition's.
        if (workout.hasInstRestPeriod()) {
            return workout.instRestPeriod.intValue();
        } else {
            return activityDefinition.restPeriod;
        }
    }

    /**
     * Sets the duration of this workout entry using a Duration object
     * and updates restPeriod accordingly
     *
     * @param duration The new duration for this workout entry
     */
    public void applyProfile(Duration duration) {
        // Keeps restPeriod in step with the workout duration, as the constructor does for cardio.
        workout.setDuration(duration);
        this.restPeriod = duration.totalSeconds();
    }

    /**
     * Sets the calories on this workout entry.
     *
     * @param calories The new value of the calories
     */
    public void setDuration(int calories) {
        // The value goes to setCalories. saveWorkout stores the calculated calories through this
        // call.
        workout.setCalories(calories);
    }

    /**
     * Sets the speed for this workout
     *
     * @param speed the new value of speed
     */
    /** Sets the calories, as {@link #setDuration(int)} does. */
    public void setKcal(int calories) {
        setDuration(calories);
    }

    public void setSpeed(Speed speed) {
        applyUnits(speed);
    }

    public void setDistance(Distance distance) {
        applyFormat(distance);
    }

    public void applyUnits(Speed speed) {
        workout.setSpeed(speed);
    }

    /**
     * Sets the distance for this workout
     *
     * @param distance the new value of distance
     */
    public void applyFormat(Distance distance) {
        workout.setDistance(distance);
    }

    public int getIntensity() {
        return workout.calories.first;
    }

    /*
     * Convenience methods
     */

    public boolean hasDescription() {
        return !TextUtils.isEmpty(workout.externalActivityId);
    }

    /** The same as {@link #hasTitle()}: the workout has a coach note. */
    public boolean hasNote() {
        return hasTitle();
    }

    public boolean hasTitle() {
        return !TextUtils.isEmpty(workout.coachNote);
    }

    /**
     * True when the definition has a video or a youtubeId.
     */
    public boolean hasCustomLabel() {
        boolean hasVideo = !TextUtils.isEmpty(activityDefinition.video);

        return hasVideo || hasInstructions();
    }

    /** True when the definition has a YouTube id; the same as {@link #hasInstructions()}. */
    public boolean hasYouTubeVideo() {
        return hasInstructions();
    }

    public boolean hasInstructions() {
        return !TextUtils.isEmpty(activityDefinition.youtubeId);
    }
}
