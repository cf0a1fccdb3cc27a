/*
 * Holds one day's totals for steps, calories, distance, active duration and morning and afternoon
 * sleep. The totals are exposed as public final fields. The calendar fields stay private and are
 * reachable only through getDate. All values are fixed at construction, so an instance never
 * changes after it is built.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model;

import velrato.android.common.structure.data.units.DateTime;

import java.util.Calendar;

public final class DailyActivity {
    public final int totalSteps;
    public final int calories;
    public final float distance;
    public final int duration;
    public final int sleepMinutesAM;
    public final int sleepMinutesPM;
    /**
     * daysAgo and runningSteps are read only by toString.
     */
    private final byte daysAgo;
    private final int year;
    private final int month;
    private final int day;
    private final int runningSteps;


    public DailyActivity(final byte daysAgo,
                         final int year,
                         final int month,
                         final int day,
                         final int steps,
                         final int runningSteps,
                         final int calories,
                         final float distance,
                         final int duration,
                         final int sleepMinutesAM,
                         final int sleepMinutesPM) {

        this.daysAgo = daysAgo;
        this.year = year;
        this.month = month;
        this.day = day;
        this.totalSteps = steps;
        this.runningSteps = runningSteps;
        this.calories = calories;
        this.distance = distance;
        this.duration = duration;
        this.sleepMinutesAM = sleepMinutesAM;
        this.sleepMinutesPM = sleepMinutesPM;
    }

    /**
     * Starts from the current instant and overwrites day, month and year. The returned time of day
     * is therefore whatever the clock reads when this is called, not midnight.
     */
    public DateTime getDate() {
        final Calendar instance = Calendar.getInstance();
        instance.set(Calendar.DAY_OF_MONTH, this.day);
        // The stored month is handed to Calendar unchanged, so it is treated as zero-based: 0
        // means January.
        instance.set(Calendar.MONTH, this.month);
        instance.set(Calendar.YEAR, this.year);

        return DateTime.ofMillis(instance.getTimeInMillis());

    }

    @Override
    public String toString() {
        // Debug text listing every field, including the private ones.
        return " mDaysAgo : " +
                this.daysAgo +
                " mYear : " +
                this.year +
                " mMonth : " +
                this.month +
                " mDay : " +
                this.day +
                " mTotalStep : " +
                this.totalSteps +
                " mRunningSteps : " +
                this.runningSteps +
                " mCalories : " +
                this.calories +
                " mDistance : " +
                this.distance +
                " mDuration : " +
                this.duration +
                " mSleepMinutesAM : " +
                this.sleepMinutesAM +
                " mSleepMinutesPM : " +
                this.sleepMinutesPM;
    }
}
