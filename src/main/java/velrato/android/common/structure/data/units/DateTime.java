/*
 * Wraps a time amount with its TimeUnit and goes through Calendar in the default time zone for day
 * checks, comparisons and time-of-day changes; each derived DateTime is in milliseconds.
 */
package velrato.android.common.structure.data.units;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class DateTime {
    /**
     * Raw amount in unit, not necessarily milliseconds; read it only through toMillis or
     * toSeconds.
     */
    private final long millis;
    private final TimeUnit unit;

    public DateTime(long time, TimeUnit unit) {
        this.millis = time;
        this.unit = unit;
    }

    public static DateTime ofMillis(long millis) {
        return new DateTime(millis, TimeUnit.MILLISECONDS);
    }

    public static DateTime ofSeconds(long seconds) {
        return new DateTime(seconds, TimeUnit.SECONDS);
    }

    public static DateTime now() {
        return new DateTime(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public long toSeconds() {
        // TimeUnit conversion truncates, e.g. 1999 milliseconds give 1 second.
        return unit.toSeconds(millis);
    }

    public long toMillis() {
        return unit.toMillis(millis);
    }

    public Date toDate() {
        return new Date(toMillis());
    }

    public DateTime atNoon() {
        return withTime(12, 0, 0);
    }

    public DateTime atEndOfDay() {
        return withTime(23, 59, 59);
    }

    /**
     * Steps back one calendar day from now and compares with it, which also works across a year
     * boundary.
     */
    public boolean isYesterday() {
        Calendar ysterday = Calendar.getInstance();
        ysterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(new DateTime(ysterday.getTimeInMillis(), TimeUnit.MILLISECONDS));
    }

    public boolean isSameDay(DateTime other) {
        // Both fields are needed, or day 5 of two different years would match.
        return dayOfYear(other) == dayOfYear(this)
                && year(other) == year(this);
    }

    private static int dayOfYear(DateTime dateTime) {
        return toCalendar(dateTime).get(Calendar.DAY_OF_YEAR);
    }

    public static int year(DateTime dateTime) {
        return toCalendar(dateTime).get(Calendar.YEAR);
    }

    public boolean isBefore(DateTime other) {
        return toCalendar(this).before(toCalendar(other));
    }

    public boolean isAfter(DateTime other) {
        return toCalendar(this).after(toCalendar(other));
    }

    /**
     * Keeps the date, replaces the clock time and zeroes milliseconds, so atEndOfDay gives
     * 23:59:59.000.
     */
    public DateTime withTime(int hours, int minutes, int seconds) {
        Calendar calendar = toCalendar(this);
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, seconds);
        calendar.set(Calendar.MILLISECOND, 0);
        return new DateTime(calendar.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }

    public static Calendar toCalendar(DateTime dateTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTime.toMillis());
        return calendar;
    }
}
