/*
 * Turns one strength session row into values for the bar graph. loadFrom decodes the reps and
 * weights blobs into per-set arrays. It then works out five values: total reps, volume, most reps
 * in one set, heaviest weight and the best one-rep-max estimate. getRawValue and getFormattedValue
 * return one of these by MODE constant. StrengthMaxValues uses the same constants for the scale
 * and repeats the same sums per row.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import velrato.android.common.ByteArrays;
import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.common.structure.data.db.CursorHelper;

final class StrengthItem extends StatisticsItem {
    /**
     * These mode values match the selected position kept by StrengthMaxValues.
     */
    static final int MODE_REPS = 0;
    static final int MODE_VOLUME = 1;
    static final int MODE_REPS_PER_SET = 2;
    static final int MODE_MAX_WEIGHT = 3;
    static final int MODE_ESTIMATE_1RM = 4;
    // Values from the cursor
    private int[] reps;
    private float[] weights;
    // Processed values that we'll want to show the user:
    private int totalReps;
    private float volume;
    private int maxReps;
    private float maxWeight;
    private float maxEstimate;
    // Human readable date
    private String day;
    private String month;

    @Override
    public final void loadFrom(Cursor c) {
        // The timestamp is split in the default time zone into an unpadded day and a short month
        // name.
        long timeStamp = CursorHelper.getLong(c, "timestamp");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp);

        String dateDay = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        String dateMonth = new SimpleDateFormat("MMM", Locale.getDefault()).format(cal.getTime());

        byte[] repsByteArray = c.getBlob(c.getColumnIndex("reps"));
        reps = ByteArrays.bytesToInts(repsByteArray);
        // A null result is replaced by an empty array. Every compute method then loops zero times
        // and gives 0 for a session without reps.
        if (reps == null) {
            reps = new int[0];
        }

        byte[] weightsByteArray = c.getBlob(c.getColumnIndex("weights"));
        weights = ByteArrays.bytesToFloats(weightsByteArray);
        if (weights == null) {
            // If the weights were not entered, we'll make a pseudo-array with zeroes so the calculations don't have to deal with special cases.
            weights = new float[reps.length];
            for (int j = 0; j < reps.length; j++) {
                weights[j] = 0;
            }
        }

        // The order matters only in that reps and weights must both be set first. Each compute
        // method reads those arrays and none of them reads another's result. For reps [10, 8] and
        // weights [50, 60], the results are 18, 980, 10, 60 and 76.
        totalReps = computeTotalReps();
        volume = computeVolume();
        maxReps = computeMaxReps();
        maxWeight = computeMaxWeight();
        maxEstimate = computeMaxEstimate();
        day = dateDay;
        month = dateMonth;
    }

    public StrengthItem(Cursor cursor) {
        loadFrom(cursor);
    }

    @Override
    public final String getDay() {
        return day;
    }

    @Override
    public final String getMonth() {
        return month;
    }

    @Override
    public final int getRawValue(int mode) {
        // Any mode outside the five constants gives 0.
        int y = 0;
        switch (mode) {
            case MODE_REPS_PER_SET:
                y = maxReps;
                break;
            case MODE_REPS:
                y = totalReps;
                break;
            case MODE_VOLUME:
                // Float results are rounded to whole bar heights, so a volume of 66.7 gives 67.
                y = Math.round(volume);
                break;
            case MODE_MAX_WEIGHT:
                y = Math.round(maxWeight);
                break;
            case MODE_ESTIMATE_1RM:
                y = Math.round(maxEstimate);
                break;
        }
        return y;
    }

    @Override
    public final String getFormattedValue(int mode) {
        String yValue = "";
        switch (mode) {
            case MODE_REPS_PER_SET:
                yValue = String.valueOf(maxReps);
                break;
            case MODE_REPS:
                yValue = String.valueOf(totalReps);
                break;
            case MODE_VOLUME:
                // The value is formatted in LocaleHelper's locale rather than the default one.
                // trimDecimalZeros handles both a decimal point and a decimal comma, so "980.0"
                // and "980,0" both become "980".
                yValue = trimDecimalZeros(String.format(LocaleHelper.getSupportedLocale(), "%.1f", volume));
                break;
            case MODE_MAX_WEIGHT:
                yValue = trimDecimalZeros(String.format(LocaleHelper.getSupportedLocale(), "%.1f", maxWeight));
                break;
            case MODE_ESTIMATE_1RM:
                yValue = trimDecimalZeros(String.format(LocaleHelper.getSupportedLocale(), "%.1f", maxEstimate));
                break;
        }
        return yValue;
    }

    private int computeTotalReps() {
        int totalReps = 0;
        for (int i = 0; i < reps.length; i++) {
            totalReps += reps[i];
        }
        return totalReps;
    }

    /**
     * Set i adds reps[i] times weights[i], so reps [10, 8] and weights [50, 60] give 500 + 480 =
     * 980. The loop runs over weights, so reps must be at least as long.
     */
    private float computeVolume() {
        float volume = 0;
        for (int i = 0; i < weights.length; i++) {
            volume += reps[i] * weights[i];
        }
        return volume;
    }

    private int computeMaxReps() {
        int maxRepsInSet = 0;
        for (int i = 0; i < reps.length; i++) {
            if (reps[i] > maxRepsInSet) {
                maxRepsInSet = reps[i];
            }
        }
        return maxRepsInSet;
    }

    /**
     * A session whose weights are all 0 or negative reports 0.
     */
    private float computeMaxWeight() {
        // Find the maximum weight value and save it.
        float maxWeightInSession = 0;
        for (int i = 0; i < weights.length; i++) {
            if (weights[i] > maxWeightInSession) {
                maxWeightInSession = weights[i];
            }
        }
        return maxWeightInSession;
    }

    private float computeMaxEstimate() {
        float maxEstimateInSession = 0;
        // weights is empty only when reps is also empty or the weights blob decoded to an empty
        // array.
        if (weights.length == 0) {
            // Without weights there is nothing to estimate, so the calculation is skipped.
            return maxEstimateInSession;
        }

        for (int i = 0; i < reps.length; i++) {
            // Each set is estimated as weight times (1 + reps / 30). 10 reps at 50 give about 66.7
            // and 8 reps at 60 give 76, so 76 is kept. Dividing by 30F keeps the division in
            // floating point; integer division would make 10 / 30 equal 0.
            float thisEstimate = (reps[i] / 30F + 1) * weights[i];
            if (thisEstimate > maxEstimateInSession) {
                maxEstimateInSession = thisEstimate;
            }
        }
        return maxEstimateInSession;
    }

}
