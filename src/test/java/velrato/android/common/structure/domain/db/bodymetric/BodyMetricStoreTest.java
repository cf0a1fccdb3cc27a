/*
 * Saves body metrics through BodyMetricsDao and SoftDeleteMetric, then reads the bodymetrics table
 * back with raw queries and the app's cursor readers. rows returns matching rows newest first, so
 * index 0 always holds the latest timestamp. The save case checks that a second metric of the same
 * type on the same day replaces the first, while other days and other types stay. The delete case
 * marks one saved row as known to the server, then checks that deleting both rows flags that one
 * and removes the other.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;
import velrato.android.common.structure.data.db.query.QueryTask;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.db.bodymetric.operation.SoftDeleteMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.virtuagym.Virtuagym;

/**
 * Job 36/37: body metrics are saved one per type and day, read back newest first, and deleted
 * softly when the server knows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class BodyMetricStoreTest {

    /** The program's own database handle, as every query task gets it. */
    private static SQLiteDatabase database() {
        // A QueryTask that is never run; only its database field is used.
        return new QueryTask<Void>() {
            @Override
            protected Void execute() {
                return null;
            }

            @Override
            protected void deliver(Void result, Subscriber<? super Void> subscriber) {
            }
        }.database;
    }

    /**
     * clear resets every field first, so minutes, seconds and milliseconds are 0; the time is
     * taken in the default time zone.
     */
    private static DateTime at(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, day, hour, 0, 0);
        return DateTime.ofMillis(calendar.getTimeInMillis());
    }

    /**
     * A null selection reads every row, deleted or not.
     */
    private static List<BodyMetric> rows(String selection) {
        Cursor cursor = database().query("bodymetrics", null, selection, null, null, null, "timestamp DESC");
        try {
            return MetricListQuery.readAll(cursor);
        } finally {
            cursor.close();
        }
    }

    @Test
    public void aNewMetricReplacesTheSameTypeOnTheSameDayOnly() {
        // Weight on day 4 at 08:00 and on day 5 at 08:00, and fat on day 5 at 09:00.
        BodyMetricsDao.saveAll(Arrays.asList(
                new BodyMetric("weight", 80f, at(4, 8), "kg", true),
                new BodyMetric("weight", 81f, at(5, 8), "kg", true),
                new BodyMetric("fat", 20f, at(5, 9), "%", true))).toBlocking().single();
        // A weight on day 5 at 21:00 replaces the day-5 weight of 81 but leaves day 4 and the fat
        // row alone.
        BodyMetricsDao.save(new BodyMetric("weight", 79.5f, at(5, 21), "kg", true)).toBlocking().single();

        List<BodyMetric> weights = rows("type = 'weight'");
        // Two weights remain, newest first: 79.5 from day 5, then 80 from day 4.
        assertEquals(2, weights.size());
        assertEquals(79.5f, weights.get(0).value, 0.001f);
        assertEquals(80f, weights.get(1).value, 0.001f);
        assertEquals(1, rows("type = 'fat'").size());

        // The newest non-deleted weight, limited to one row, which readFirst reads.
        Cursor cursor = database().query("bodymetrics", null, "type = ? AND deleted = 0", new String[]{"weight"},
                null, null, "timestamp DESC", "1");
        try {
            assertEquals(79.5f, BodyMetricsDao.readFirst(cursor).value, 0.001f);
        } finally {
            cursor.close();
        }
    }

    @Test
    public void deletingFlagsServerKnownMetricsAndRemovesLocalOnes() {
        BodyMetricsDao.saveAll(Arrays.asList(
                new BodyMetric("weight", 80f, at(10, 8), "kg", true),
                new BodyMetric("weight", 81f, at(11, 8), "kg", true))).toBlocking().single();
        // Newest first, so index 0 is the day-11 weight.
        List<BodyMetric> saved = rows("type = 'weight'");
        BodyMetric synced = saved.get(0);
        synced.serverId = 4711L;
        // The row is given a server id by hand, stored as text in metricid, and the object gets
        // the same id.
        database().execSQL("UPDATE bodymetrics SET metricid = '4711' WHERE _id = " + synced.localId);

        // Both metrics are passed in; the returned count of 2 covers the flagged row and the
        // removed one.
        int changed = new SoftDeleteMetric(saved).observe().toBlocking().single();

        assertEquals(2, changed);
        // Read without a selection so a flagged row would still show; only the server-known row
        // remains, with deleted set.
        List<BodyMetric> left = rows(null);
        assertEquals(1, left.size());
        assertEquals(Long.valueOf(4711L), left.get(0).serverId);
        assertEquals(true, left.get(0).deleted);
        Cursor cursor = database().query("bodymetrics", null, "deleted = 0", null, null, null, null);
        try {
            // No undeleted row is left, and readFirst gives null on the empty cursor.
            assertNull(BodyMetricsDao.readFirst(cursor));
        } finally {
            cursor.close();
        }
    }
}
