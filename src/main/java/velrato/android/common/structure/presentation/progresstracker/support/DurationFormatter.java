package velrato.android.common.structure.presentation.progresstracker.support;

import velrato.android.common.AppResources;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.conversion.SecondsToDuration;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import java.util.concurrent.TimeUnit;

/**
* Formats durations, e.g. as clock time, or with abbreviated duration labels.
*/
public final class DurationFormatter {
    SecondsToDuration durationConverter;
    ResourceProvider pluralStrings;

    /**
     * Format a duration as a clock.
     *
     * @param seconds seconds
     * @param format  duration format
     * @return Formatted string
     */
    public static String formatAsClock(float seconds, DurationFormat format) {
        Duration time = SecondsToDuration.fromSeconds(seconds);
        // The argument order must match the four placeholders of the format.
        return String.format(format.format, time.hours, time.minutes, time.seconds, time.hundredths);
    }

    /**
     * Format as a duration string, e.g. 1h 20m 10s. The target time unit is the smallest period
     * shown: with hours as the target the output has no minute and second field, with minutes as
     * the target it has no second field. Periods of zero are left out.
     *
     * @param duration duration
     * @param target   target time unit
     * @return formatted string, e.g. 1h 20m 10s
     */
    public final String formatDuration(Duration duration, TimeUnit target) {
        // Periods of zero are left out. A duration with all fields zero yields an empty string.
        String formatted = "";

        int hour = duration.hours;
        if (hour > 0) {
            // The count is passed twice: once to pick the plural form, and once as the format
            // argument.
            formatted = pluralStrings.getQuantityText(AppResources.Plurals.duration_hours_short, hour, hour);
        }

        // With TimeUnit.MINUTES as the target, 1h 20m 10s comes out as hours and minutes only,
        // e.g. "1h 20m".
        if (target != TimeUnit.HOURS) {
            if (formatted.length() > 0 && duration.minutes > 0) {
                formatted += " ";
            }

            int minutes = duration.minutes;
            formatted += minutes > 0 ?
                    pluralStrings.getQuantityText(AppResources.Plurals.duration_minutes_short, minutes, minutes) :
                    "";

            if (target != TimeUnit.MINUTES) {
                if (formatted.length() > 0 && duration.seconds > 0) {
                    formatted += " ";
                }
                int seconds = duration.seconds;
                formatted += seconds > 0 ?
                        "" + pluralStrings.getQuantityText(AppResources.Plurals.duration_seconds_short, seconds, seconds) :
                        "";
            }
        }
        return formatted;
    }
}
