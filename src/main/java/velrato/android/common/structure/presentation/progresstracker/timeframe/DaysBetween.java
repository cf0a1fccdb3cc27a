package velrato.android.common.structure.presentation.progresstracker.timeframe;

import velrato.android.common.structure.data.units.DateTime;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class DaysBetween {
    public static int daysBetween(DateTime day1, DateTime day2) {
        Calendar dayOne = Calendar.getInstance();
        dayOne.setTimeInMillis(day1.toMillis());
        Calendar dayTwo = Calendar.getInstance();
        dayTwo.setTimeInMillis(day2.toMillis());

        // Truncating both to midnight counts calendar days, not 24-hour spans. Example: 23:00 on
        // the 1st to 01:00 on the 2nd is 2 hours, yet gives 1.
        dayOne = truncateToDay(dayOne);
        dayTwo = truncateToDay(dayTwo);

        long differenceInMilliseconds = dayTwo.getTimeInMillis() - dayOne.getTimeInMillis();
        // Negative when day2 is before day1. Midnights are a whole number of days apart except
        // across a daylight saving change (23 or 25 hours), so the span is rounded to whole days.
        return (int) Math.round(differenceInMilliseconds / (double) TimeUnit.DAYS.toMillis(1));
    }

    /**
     * Truncate the given Calendar to a day by zeroing hours, minutes, seconds and millis.
     */
    private static Calendar truncateToDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
