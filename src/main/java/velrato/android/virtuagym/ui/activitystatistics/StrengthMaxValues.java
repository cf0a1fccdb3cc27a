/*
 * Finds the top of the strength bar graph's scale for the selected mode. The mode is set by
 * setSelectedPosition and matches StrengthItem's MODE constants. getMaxValue walks every row of
 * the inherited cursor and decodes the reps and weights blobs. For each row it works out the same
 * per-session figure that StrengthItem would, and keeps the largest. That maximum is cached in the
 * mode's field, so each mode is scanned once. createGraphData turns each row into a StrengthItem
 * for the bars themselves.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;

import velrato.android.common.ByteArrays;

final class StrengthMaxValues extends BarGraphAdapter {
    /**
     * Defaults to 0, which is StrengthItem.MODE_REPS.
     */
    private int mode = 0;

    /**
     * These are per-mode caches. A value of 0 means "not yet scanned", so when every session
     * yields 0, such as weights never entered, the scan repeats on each call.
     */
    private int maxReps = 0;
    private float maxVolume = 0;
    private int maxRepsInSet = 0;
    private float maxWeight = 0;
    private float maxEstimate = 0;
    /**
     * This flag is written by setHighlighted and returned by shouldAnimate.
     */
    private boolean ascending;

    @Override
    public final StatisticsItem createGraphData(Cursor cursor) {
        return new StrengthItem(cursor);
    }

    @Override
    final float getMaxValue() {
        // A mode outside the five constants returns 0.
        float maxY = 0;
        switch (mode) {
            case StrengthItem.MODE_REPS: {
                if (maxReps == 0) {
                    // The loop starts before the first row and ends with the cursor past the last
                    // one. Code that reads the cursor afterwards must move it to a position first.
                    for (cursor.moveToPosition(-1); cursor.moveToNext(); ) {
                        int[] reps = ByteArrays.bytesToInts(cursor.getBlob(cursor.getColumnIndex("reps")));
                        // Each session's reps are summed and the largest sum is kept. Sessions
                        // with totals 18 and 25 give a scale of 25.
                        int totalReps = 0;
                        for (int i = 0; i < reps.length; i++) {
                            totalReps += reps[i];
                        }
                        if (totalReps > maxReps) {
                            maxReps = totalReps;
                        }
                    }
                }
                maxY = maxReps;
                break;
            }
            case StrengthItem.MODE_VOLUME: {
                if (maxVolume == 0) {
                    for (cursor.moveToPosition(-1); cursor.moveToNext(); ) {
                        float[] weights = ByteArrays.bytesToFloats(cursor.getBlob(cursor.getColumnIndex("weights")));
                        int[] reps = ByteArrays.bytesToInts(cursor.getBlob(cursor.getColumnIndex("reps")));
                        float volume = 0;
                        // A row without weights adds nothing, so its volume is 0. This matches the
                        // zero-filled weights StrengthItem uses. Volume is not rounded here, while
                        // StrengthItem.getRawValue rounds it for the bar.
                        for (int i = 0; weights != null && i < weights.length; i++) {
                            volume += weights[i] * reps[i];
                        }
                        if (volume > maxVolume) {
                            maxVolume = volume;
                        }
                    }
                }
                maxY = maxVolume;
                break;
            }
            case StrengthItem.MODE_REPS_PER_SET: {
                if (maxRepsInSet == 0) {
                    for (cursor.moveToPosition(-1); cursor.moveToNext(); ) {
                        int[] reps = ByteArrays.bytesToInts(cursor.getBlob(cursor.getColumnIndex("reps")));
                        // For each session the largest single set is found, and the largest of
                        // those across sessions is kept.
                        int repsInSet = 0;
                        for (int i = 0; i < reps.length; i++) {
                            if (reps[i] > repsInSet) {
                                repsInSet = reps[i];
                            }
                        }
                        if (repsInSet > maxRepsInSet) {
                            maxRepsInSet = repsInSet;
                        }
                    }
                }
                maxY = maxRepsInSet;
                break;
            }
            case StrengthItem.MODE_MAX_WEIGHT: {
                if (maxWeight == 0) {
                    for (cursor.moveToPosition(-1); cursor.moveToNext(); ) {
                        float[] weights = ByteArrays.bytesToFloats(cursor.getBlob(cursor.getColumnIndex("weights")));
                        float maxWeightThisSession = 0;
                        // A row without weights counts as a heaviest weight of 0.
                        for (int i = 0; weights != null && i < weights.length; i++) {
                            if (weights[i] > maxWeightThisSession) {
                                maxWeightThisSession = weights[i];
                            }
                        }
                        if (maxWeightThisSession > maxWeight) {
                            maxWeight = maxWeightThisSession;
                        }
                    }
                }
                maxY = maxWeight;
                break;
            }
            case StrengthItem.MODE_ESTIMATE_1RM: {
                if (maxEstimate == 0) {
                    for (cursor.moveToPosition(-1); cursor.moveToNext(); ) {
                        int[] reps = ByteArrays.bytesToInts(cursor.getBlob(cursor.getColumnIndex("reps")));
                        float[] weights = ByteArrays.bytesToFloats(cursor.getBlob(cursor.getColumnIndex("weights")));
                        float estimate1RM = 0;
                        // Without weights the session's estimate stays 0. This matches
                        // StrengthItem's zero-filled weights, where every product is 0.
                        if (weights != null) {
                            for (int i = 0; i < reps.length; i++) {
                                // This uses the same per-set formula as
                                // StrengthItem.computeMaxEstimate, so 8 reps at 60 give 76 here
                                // and on the bar.
                                float thisEstimate = (reps[i] / 30F + 1) * weights[i];
                                if (thisEstimate > estimate1RM) {
                                    estimate1RM = thisEstimate;
                                }
                            }
                        }
                        if (estimate1RM > maxEstimate) {
                            maxEstimate = estimate1RM;
                        }
                    }
                }
                maxY = maxEstimate;
                break;
            }
        }
        return maxY;
    }

    @Override
    public final void setSelectedPosition(int mode) {
        // The list position is taken directly as the mode, so positions 0 to 4 map to reps,
        // volume, reps per set, max weight and the one-rep-max estimate.
        this.mode = mode;
    }

    @Override
    final int getItemIndex() {
        return mode;
    }

    @Override
    protected final boolean shouldAnimate() {
        return ascending;
    }

    @Override
    final void setHighlighted(boolean isHighlighted) {
        ascending = isHighlighted;
    }
}
