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
        // Negative when day2 is before day1. Partial days are truncated toward zero.
        return (int) TimeUnit.DAYS.convert(differenceInMilliseconds, TimeUnit.MILLISECONDS);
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
