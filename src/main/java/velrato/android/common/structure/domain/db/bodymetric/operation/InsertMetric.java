/*
 * Stores body metrics one item at a time through ListCountTask's countItem hook. Before inserting,
 * it removes any live metric of the same type whose timestamp falls on the same day. It also
 * purges soft-deleted rows that never got a metric id. The constructor runs dependency injection
 * for metricMapper.
 */
package velrato.android.common.structure.domain.db.bodymetric.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.component.ApplicationComponentImpl;

import java.util.List;

public final class InsertMetric extends ListCountTask<BodyMetric> {

    BodyMetricMapper metricMapper;

    public InsertMetric(List<BodyMetric> items) {
        super(items);
        // Builds a new application component from the shared AppModule instance on every
        // construction and injects this task's fields.
        ApplicationComponentImpl.builder()
                .appModule(AppModule.instance)
                .build()
                .inject(this);
    }

    @Override
    public final int countItem(BodyMetric metric) {
        // A null or invalid metric returns 0 at once, and neither delete runs for it.
        boolean success = metric != null && metric.isValid();
        if (success) {
            // Remove existing, not deleted metrics of the same type on the same day.
            String whereClause = String.format("%s == ? AND %s == 0 AND %s >= ? AND %s <= ?",
                    "type",
                    "deleted",
                    "timestamp",
                    "timestamp");

            // The day bounds come from the metric's own timestamp. For a metric at 14:30, the
            // range runs from that day at 00:00:00 up to atEndOfDay's value, with both ends
            // inclusive. Only rows with deleted = 0 are removed, so soft-deleted rows of that day
            // stay.
            DateTime timestamp =  metric.timestamp;
            timestamp = timestamp.withTime(0, 0, 0);
            DateTime endOfDay = metric.timestamp.atEndOfDay();
            // The delete runs before the insert, so re-saving a metric for a day replaces the
            // earlier entry instead of adding a second live row.
            database.delete("bodymetrics", whereClause, new String[] {
                    metric.type, String.valueOf(timestamp.toMillis()), String.valueOf(endOfDay.toMillis())
            });

            // Also delete metrics that are flagged as deleted but have no metric id.
            database.delete("bodymetrics", String.format("%s == 1 AND %s IS NULL",
                    "deleted",
                    "metricid"), null);

            ContentValues values = new ContentValues();
            values.put("metricid", metric.serverId);
            values.put("type", metric.type);
            values.put("value", metric.value);
            // A null unit is left out of the row altogether, not written as a value.
            if (metric.unit != null) {
                values.put("unit", metric.unit);
            }
            values.put("deleted", metric.deleted);
            values.put("timestamp", metric.timestamp.toMillis());
            // timestamp and modified have no null check, so a metric that passes isValid must
            // still carry both.
            values.put("modified", metric.modified.toMillis());
            values.put("manual", metric.manual);
            // insert returns -1 on failure, so the item counts 1 only when a row was written. The
            // deletes above are not undone here if the insert fails.
            success = database.insert("bodymetrics", null, values) != -1;
        }
        return success ? 1 : 0;
    }
}
