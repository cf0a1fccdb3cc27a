/*
 * Holds a span of time as public, mutable hours, minutes, seconds and hundredths fields, built
 * either from explicit parts or from a count in any TimeUnit.
 */
package velrato.android.common.structure.domain.conversion;

import java.util.concurrent.TimeUnit;

public final class Duration {

    public static final Duration ZERO = new Duration(0, 0, 0, 0);

    /** The duration of an activity or plan that has none recorded. */
    public static final Duration DEFAULT = ZERO;

    public int hours;
    public int minutes;
    public int seconds;
    public int hundredths;

    public Duration(int hours, int minutes, int seconds, int hundredths) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.hundredths = hundredths;
    }

    public Duration(long time, TimeUnit unit) {
        // toSeconds truncates sub-second parts, so 1500 ms becomes 1 second.
        int timeInSeconds = (int) unit.toSeconds(time);

        // Allow durations up to 24 hours
        if (timeInSeconds > TimeUnit.DAYS.toSeconds(1) || timeInSeconds <= 0) {
            // Outside 1 second to one day, every field keeps its default 0, matching ZERO.
            return;
        }
        // Example: 3725 s gives 1 h, (3725 % 3600) / 60 = 2 min, and 3725 % 60 = 5 s.
        this.hours = timeInSeconds / 3600;
        this.minutes = (timeInSeconds % 3600) / 60;
        this.seconds = (timeInSeconds % 60);

            float leftOverSeconds = (timeInSeconds % 1);
            this.hundredths = Math.round(leftOverSeconds * 100);
    }

    public int totalSeconds() {
        // Hundredths are not counted, so 1 h 2 min 5 s gives 3725.
        return (int) (TimeUnit.HOURS.toSeconds(hours) + TimeUnit.MINUTES.toSeconds(minutes) + seconds);
    }
}
