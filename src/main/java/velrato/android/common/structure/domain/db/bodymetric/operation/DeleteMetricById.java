/*
 * Hard-deletes each listed metric from bodymetrics by its local _id, through ListCountTask's
 * per-item countItem hook. Each item's result is the number of rows that delete removed.
 */
package velrato.android.common.structure.domain.db.bodymetric.operation;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.List;

public final class DeleteMetricById extends ListCountTask<BodyMetric> {

    public DeleteMetricById(List<BodyMetric> items) {
        super(items);
    }

    @Override
    public final int countItem(BodyMetric metric) {
        // Delete by local row ID.
        return database.delete("bodymetrics",
                "_id = ?",
                new String[]{String.valueOf(metric.localId)});
    }
}
