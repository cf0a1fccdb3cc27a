/*
 * One set of an activity: a repetition count and the weight used, kept in fields that cannot be
 * reassigned.
 */
package velrato.android.common.structure.domain.model.activity;

import velrato.android.common.structure.data.units.Weight;

public final class ActivitySet {

    public final int reps;
    public final Weight weight;
    /** The same as reps. */
    public final int repetitions;

    public ActivitySet(int reps, Weight weight) {
        this.reps = reps;
        this.repetitions = reps;
        this.weight = weight;
    }
}
