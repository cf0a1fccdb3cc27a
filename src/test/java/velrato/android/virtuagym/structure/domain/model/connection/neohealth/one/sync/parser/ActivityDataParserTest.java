/*
 * Builds the two 15-byte packets the tracker sends for a day and checks what
 * ActivityDataParser.parse reads from them. The first packet holds the date as BCD bytes, and
 * steps, calories and distance as 24-bit big-endian counts. The second holds the duration in 24
 * bits, and both sleep values and the run steps in 16 bits each. A date of all zeros makes parse
 * return null.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.sync.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Calendar;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.DailyActivity;

/** The NeoHealth One sync turns the two activity packets of a day into stored body metrics. */
public class ActivityDataParserTest {

    /**
     * The date bytes sit at offsets 3 to 5, and the three counts at 6, 9 and 12.
     */
    private static byte[] firstPacket(int year, int month, int day, int steps, int kcal, int distance) {
        byte[] p = new byte[15];
        p[0] = 7;
        p[2] = 1;
        p[3] = (byte) bcd(year);
        p[4] = (byte) bcd(month);
        p[5] = (byte) bcd(day);
        put24(p, 6, steps);
        put24(p, 9, kcal);
        put24(p, 12, distance);
        return p;
    }

    private static byte[] secondPacket(int duration, int sleepAm, int sleepPm, int runSteps) {
        byte[] p = new byte[15];
        p[0] = 7;
        put24(p, 6, duration);
        // The 16-bit fields are also written high byte first, so 420 gives 1 and 164.
        p[9] = (byte) (sleepAm >> 8);
        p[10] = (byte) sleepAm;
        p[11] = (byte) (sleepPm >> 8);
        p[12] = (byte) sleepPm;
        p[13] = (byte) (runSteps >> 8);
        p[14] = (byte) runSteps;
        return p;
    }

    /**
     * Two decimal digits go into one byte with the tens in the high nibble, so 31 becomes 0x31,
     * which is 49.
     */
    private static int bcd(int value) {
        return (value / 10) << 4 | value % 10;
    }

    /**
     * The low 24 bits are written high byte first, so 70000, which is 0x011170, gives 1, 17 and
     * 112.
     */
    private static void put24(byte[] p, int at, int value) {
        p[at] = (byte) (value >> 16);
        p[at + 1] = (byte) (value >> 8);
        p[at + 2] = (byte) value;
    }

    @Test
    public void decodesBcdDateAndBigEndianCountsIntoTheirFields() {
        DailyActivity activity = ActivityDataParser.parse(
                firstPacket(16, 12, 31, 70000, 345, 523456),
                secondPacket(9050, 300, 420, 1200));

        assertEquals(70000, activity.totalSteps);
        assertEquals(345, activity.calories);
        // The raw distance is in hundredths: 523456 becomes 5234.56, rounded to 5235.
        assertEquals(5235f, activity.distance, 0f);
        // 9050 hundredths of a minute round to 91 minutes.
        assertEquals(91, activity.duration);
        assertEquals(300, activity.sleepMinutesAM);
        assertEquals(420, activity.sleepMinutesPM);

        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(activity.getDate().toMillis());
        // The two-digit year byte 16 is read as 2016.
        assertEquals(2016, date.get(Calendar.YEAR));
        assertEquals(Calendar.DECEMBER, date.get(Calendar.MONTH));
        assertEquals(31, date.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void anEmptyDateGivesNoActivity() {
        assertNull(ActivityDataParser.parse(firstPacket(0, 0, 0, 10, 1, 1), secondPacket(1, 0, 0, 0)));
    }
}
