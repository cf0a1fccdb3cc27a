/*
 * Reads and writes body metric rows. getLatestByType queries the bodymetrics table through the
 * injected database field. The static save, saveAll and delete methods instead wrap their metrics
 * in InsertMetric or DeleteMetricById tasks and return each task's Observable count. The database
 * and metricMapper fields are filled by BodyMetricsDao_MembersInjector, so getLatestByType needs
 * an injected instance, while the static methods use neither field.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.domain.db.bodymetric.operation.DeleteMetricById;
import velrato.android.common.structure.domain.db.bodymetric.operation.InsertMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import java.util.Arrays;
import java.util.List;

public final class BodyMetricsDao extends DbEntity {

    BodyMetricMapper metricMapper;

    public SQLiteDatabase database;

    @Nullable
    public final BodyMetric getLatestByType(String type) {
        // Selects rows of the given type whose deleted flag is 0, sorted by timestamp newest first
        // with a limit of 1, so at most the latest live metric of that type comes back.
        Cursor cursor = database.query("bodymetrics",
                null,
                String.format("%s == ? AND %s == 0", "type", "deleted"),
                new String[] { type },
                null,
                null,
                String.format("%s DESC", "timestamp"),
                "1");
        // The cursor is closed in finally, so it is released even if parsing the row throws.
        try {
            return readFirst(cursor);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public static BodyMetric readFirst(Cursor cursor) {
        // An empty result leaves moveToFirst false, and the method returns null instead of a
        // metric.
        if (cursor.moveToFirst()) {
            return BodyMetricMapper.parseCursor(cursor);
        }
        return null;
    }

    /**
     * Wraps the single metric in a one-element list, so it takes the same same-day replacement
     * path as saveAll.
     */
    public static rx.Observable<Integer> save(BodyMetric metric) {
        //noinspection unchecked
        return saveAll(Arrays.asList(metric));
    }

    public static rx.Observable<Integer> saveAll(List<BodyMetric> metrics) {
        return new InsertMetric(metrics).observe();
    }

    /**
     * This is a hard delete by local row id, not the soft delete that sets the deleted flag.
     */
    public static rx.Observable<Integer> delete(BodyMetric metric) {
        //noinspection unchecked
        List<BodyMetric> list = Arrays.asList(metric);
        return new DeleteMetricById(list).observe();
    }
}
