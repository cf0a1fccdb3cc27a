package fenterix.android.common.flags;

import android.text.format.Time;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date-time format patterns, formatters and day boundary helpers.
 */
public abstract class DateFormats {
  /** Android date-time format pattern. */
  public static String dateTimePattern = "yyyy-MM-dd HH:mm:ssz";
  /** Android time format pattern (only, no date-part).   */
  public static String timePattern = "HH:mm:ss";
  /** Android date format pattern. */
  public static String datePattern = "yyyy-MM-dd";
  /** DD-MM-YYYY date pattern. */
  public static String dayMonthYearPattern = "dd-MM-yyyy";
  
  /** Android simple date-time formatter ({@link #dateTimePattern}). */
  public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(dateTimePattern);
  /** Android simple short date formatter ({@link #datePattern}). */
  public static SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
  /** Android simple short day-of-month month format (1 Jan). */
  public static SimpleDateFormat shortDayMonthFormat = new SimpleDateFormat("d MMM");
  /** Android DD-MM-YYYY date format with dashes. */
  public static SimpleDateFormat dayMonthYearFormat = new SimpleDateFormat(dayMonthYearPattern);

  public static String formatDate(long millisSinceEpochUtc) {
    return dateFormat.format(new Date(millisSinceEpochUtc));
  }

  public static String formatDateTimeWithMillis(long millisSinceEpochUtc) {
    return dateTimeFormat.format(new Date(millisSinceEpochUtc)) + " (" + millisSinceEpochUtc + ")";
  }
  
  public static long startOfDayMillis(long millisSinceEpoch) {
    Time time = new Time();
    time.set(millisSinceEpoch);
    time.hour = 0;
    time.minute = 0;
    time.second = 0;
    time.allDay = true;
    return time.toMillis(true);
  }

  public static long endOfDayMillis(long millisSinceEpoch) {
    Time time = new Time();
    time.set(millisSinceEpoch);
    time.hour = 23;
    time.minute = 59;
    time.second = 59;
    time.allDay = false;
    return time.toMillis(true);
  }
}
