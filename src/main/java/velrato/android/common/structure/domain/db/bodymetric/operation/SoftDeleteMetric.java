/*
 * Carries out MetricBatchOperation's applyToMetric. Each metric therefore counts as 1 when its
 * update or delete touched at least one row, and 0 otherwise.
 */
package velrato.android.common.structure.domain.db.bodymetric.operation;

import android.content.ContentValues;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.List;

/**
 * Sets a `deleted` flag on the given metrics that have a metric id;
 * metrics without one are deleted by their row id.
 */
public final class SoftDeleteMetric extends MetricBatchOperation {

    public SoftDeleteMetric(List<BodyMetric> metrics) {
        super(metrics);
    }

    @Override
    protected final boolean applyToMetric(BodyMetric metric) {
        boolean success;
        // serverId is a nullable Long, and its presence alone decides between flagging the row and
        // removing it.
        boolean hasRemoteId = metric.serverId != null;
        if (hasRemoteId) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("deleted", 1);
            // modified is set to the current wall-clock time in milliseconds, replacing the
            // metric's own modified value.
            contentValues.put("modified", System.currentTimeMillis());

            Long metricId = metric.serverId;
            // Every row sharing this metricid is flagged, and the item counts as one success
            // however many rows changed.
            success = database.update("bodymetrics",
                    contentValues,
                    whereClause("metricid", metricId),
                    whereArgs(metricId)) > 0;
        } else {
            // localId is read into a primitive long, so it must not be null when no serverId is
            // present.
            long rowId = metric.localId;
            success = database.delete("bodymetrics",
                    whereClause("_id", rowId),
                    whereArgs(rowId)) > 0;
        }
        return success;
    }
}
