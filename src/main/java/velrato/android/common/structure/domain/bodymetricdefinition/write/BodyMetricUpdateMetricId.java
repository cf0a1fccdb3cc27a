/*
 * Stores a metric id on one row of bodymetrics inside a TransactionTask, matching the row by the
 * metric's local id.
 */
package velrato.android.common.structure.domain.bodymetricdefinition.write;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionTask;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

public final class BodyMetricUpdateMetricId extends TransactionTask {
    private final BodyMetric bodyMetric;
    private final long metricId;

    public BodyMetricUpdateMetricId(BodyMetric bodyMetric, long metricId) {
        this.bodyMetric = bodyMetric;
        this.metricId = metricId;
    }

    @Override
    protected final int count() {
        // Non-positive ids skip the write, e.g. metricId 0 returns 0 without touching the
        // database.
        if (this.metricId <= 0) {
            return 0;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("metricid", Long.valueOf(this.metricId));
        // The row is matched on _id against the metric's localId. Returns the number of rows
        // updated.
        return this.database.update("bodymetrics", contentValues, whereClause("_id", Long.valueOf(this.bodyMetric.localId)), whereArgs(Long.valueOf(this.bodyMetric.localId)));
    }
}
