/*
 * Runs body metric queries. query hands a QueryBuilder.Query to a CursorQueryTask and maps the
 * cursor it emits through a CursorListMapper built on the injected metricMapper, giving an
 * Observable list of metrics. readAll is a static helper that walks a cursor directly, with no
 * injected state.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQueryTask;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import java.util.ArrayList;
import java.util.List;

public final class MetricListQuery extends DatabaseRepository {

    BodyMetricMapper metricMapper;

    public SQLiteDatabase database;

    public enum SortOrder {
        ASC,
        DESC;
    }

    public final rx.Observable<List<BodyMetric>> query(QueryBuilder.Query query) {
        // metricMapper is read when query is called, so the instance must be injected first, or
        // the mapper passed on is null.
        return new CursorQueryTask(query).observe()
                .map(new CursorListMapper(metricMapper));
    }

    public static List<BodyMetric> readAll(Cursor cursor) {
        List<BodyMetric> list = new ArrayList<>();
        // moveToNext starts from the cursor's current position, so a fresh cursor yields every
        // row. An empty cursor yields an empty list, not null. The cursor is not closed here.
        while (cursor.moveToNext()) {
            list.add(BodyMetricMapper.parseCursor(cursor));
        }
        return list;
    }
}
