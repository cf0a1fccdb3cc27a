/*
 * Checks that DateFormats.startOfDayMillis and endOfDayMillis, given 14:30:12 on 5 March 2024,
 * return that day's local midnight and 23:59:59.
 */
package fenterix.android.common.flags;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The diary and the calendar select a day's activities between these two bounds. */
@RunWith(RobolectricTestRunner.class)
public class DateFormatsTest {

    @Test
    public void dayBoundsEncloseTheGivenMoment() {
        Calendar moment = Calendar.getInstance();
        moment.set(2024, Calendar.MARCH, 5, 14, 30, 12);
        long start = DateFormats.startOfDayMillis(moment.getTimeInMillis());
        long end = DateFormats.endOfDayMillis(moment.getTimeInMillis());

        Calendar expected = Calendar.getInstance();
        expected.set(2024, Calendar.MARCH, 5, 0, 0, 0);
        expected.set(Calendar.MILLISECOND, 0);
        assertEquals(expected.getTimeInMillis(), start);
        // The expected calendar still has its milliseconds cleared, so the end bound must be
        // 23:59:59.000, not .999.
        expected.set(2024, Calendar.MARCH, 5, 23, 59, 59);
        assertEquals(expected.getTimeInMillis(), end);
    }
}
