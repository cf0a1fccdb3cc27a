/*
 * Checks how SecondsToDuration.fromSeconds splits a float number of seconds into hours, minutes,
 * seconds and hundredths, and which inputs give the shared zero duration.
 */
package velrato.android.common.structure.domain.conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The player and the cardio values show durations split by SecondsToDuration. */
public class SecondsToDurationTest {

    @Test
    public void splitsRoundedSecondsAndKeepsHundredths() {
        // 3725.25 is 3600 + 120 + 5 seconds plus a quarter, so 1 hour, 2 minutes, 5 seconds and 25
        // hundredths; totalSeconds leaves out the hundredths.
        Duration duration = SecondsToDuration.fromSeconds(3725.25f);
        assertEquals(1, duration.hours);
        assertEquals(2, duration.minutes);
        assertEquals(5, duration.seconds);
        assertEquals(25, duration.hundredths);
        assertEquals(3725, duration.totalSeconds());
    }

    @Test
    public void aFractionOverAHalfStaysInTheHundredths() {
        // 59.6 gives 59 seconds and 60 hundredths with no carry into the next minute, so the
        // fraction does not round the whole seconds up.
        Duration duration = SecondsToDuration.fromSeconds(59.6f);
        assertEquals(0, duration.minutes);
        assertEquals(59, duration.seconds);
        assertEquals(60, duration.hundredths);
    }

    @Test
    public void zeroNegativeAndOverADayGiveZero() {
        // assertSame: zero, a negative value and 86401, one second over a day's 86400, each return
        // the very Duration.ZERO instance.
        assertSame(Duration.ZERO, SecondsToDuration.fromSeconds(0f));
        assertSame(Duration.ZERO, SecondsToDuration.fromSeconds(-5f));
        assertSame(Duration.ZERO, SecondsToDuration.fromSeconds(86401f));
    }
}
