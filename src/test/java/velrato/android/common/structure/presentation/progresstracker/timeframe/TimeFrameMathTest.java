/*
 * Checks that the progress graph's day arithmetic counts calendar days in the default time zone
 * and that SortedEntries keeps one point per day in date order. Before each test the default zone
 * is set to one with daylight saving changes and restored afterwards, so at() builds instants in
 * that zone and the March and October cases cross a clock change.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import velrato.android.common.structure.data.units.DateTime;

/** The progress graph places its time frames and points by calendar day. */
public class TimeFrameMathTest {

    /**
     * Holds the zone in force before the test so restoreZone can put it back.
     */
    private TimeZone original;

    @Before
    public void useAZoneWithDaylightSaving() {
        original = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(original);
    }

    /**
     * Builds an instant in the default zone; clear() zeroes every field, milliseconds included, so
     * equal arguments give equal instants, and months are zero-based Calendar constants.
     */
    private static DateTime at(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, 0, 0);
        return DateTime.ofMillis(calendar.getTimeInMillis());
    }

    @Test
    public void countsCalendarDaysNotTwentyFourHourSpans() {
        // 23:00 to 01:00 the next day is two hours but one calendar day.
        assertEquals(1, DaysBetween.daysBetween(at(2026, Calendar.JANUARY, 1, 23), at(2026, Calendar.JANUARY, 2, 1)));
        // Same day, 22 hours apart, counts as 0.
        assertEquals(0, DaysBetween.daysBetween(at(2026, Calendar.JANUARY, 2, 1), at(2026, Calendar.JANUARY, 2, 23)));
        // A second date before the first gives a negative count.
        assertEquals(-7, DaysBetween.daysBetween(at(2026, Calendar.JANUARY, 8, 9), at(2026, Calendar.JANUARY, 1, 9)));
    }

    @Test
    public void aDaylightSavingChangeDoesNotLoseOrAddADay() {
        // Clocks go forward on 29 March 2026 and back on 25 October 2026 in this zone.
        assertEquals(2, DaysBetween.daysBetween(at(2026, Calendar.MARCH, 28, 12), at(2026, Calendar.MARCH, 30, 12)));
        // Across the March change the span is 47 hours and across the October change 49, yet both
        // count as 2 days.
        assertEquals(2, DaysBetween.daysBetween(at(2026, Calendar.OCTOBER, 24, 12), at(2026, Calendar.OCTOBER, 26, 12)));
    }

    @Test
    public void sortedEntriesKeepOnePointPerDayInDateOrder() {
        // Points are added straight to the entries collection, so its own ordering and duplicate
        // handling are what is tested.
        SortedEntries sorted = new SortedEntries();
        sorted.entries.add(new DataPoint(80f, at(2026, Calendar.MAY, 3, 8)));
        sorted.entries.add(new DataPoint(81f, at(2026, Calendar.MAY, 1, 8)));
        sorted.entries.add(new DataPoint(79f, at(2026, Calendar.MAY, 3, 20)));

        List<DataPoint> points = new ArrayList<>(sorted.entries);
        // Three points were added but only two remain, one for each day.
        assertEquals(2, sorted.size());
        // May 1 comes first though it was added second.
        assertEquals(81f, points.get(0).value, 0f);
        // The first point of a day stays; a later one on the same day is ignored.
        assertEquals(80f, points.get(1).value, 0f);
    }
}
