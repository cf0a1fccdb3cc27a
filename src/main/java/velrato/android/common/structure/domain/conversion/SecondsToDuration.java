/*
 * Turns a float count of seconds into a Duration, splitting the whole seconds into hours, minutes
 * and seconds and the fraction into hundredths.
 */
package velrato.android.common.structure.domain.conversion;

import java.util.concurrent.TimeUnit;

public final class SecondsToDuration {

  public static Duration fromSeconds(float seconds) {
    Duration duration;
    // Zero, negative and over-a-day inputs all map to the shared Duration.ZERO.
    if (seconds > TimeUnit.DAYS.toSeconds(1) || seconds <= 0) {
        duration = Duration.ZERO;
    } else {
      // Truncated rather than rounded, so 59.6 seconds reads as 0h 0m 59s and 60 hundredths.
      int timeInSeconds = (int) seconds;
      // Example: 3661.25 gives 1 h, (3661 % 3600) / 60 = 1 min, 3661 % 60 = 1 s, and 25 hundredths
      // from the fraction.
      int hours = timeInSeconds / 3600;
      int minutes = (timeInSeconds % 3600) / 60;
      int seconds2 = (timeInSeconds % 60);
      float leftOverSeconds = (seconds % 1);
      int hundredTimes = Math.round(leftOverSeconds * 100);
      duration = new Duration(hours, minutes, seconds2, hundredTimes);
    }
    return duration;
  }
}
