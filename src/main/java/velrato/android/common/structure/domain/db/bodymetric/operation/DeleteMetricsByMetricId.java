/*
 * Hard-deletes, for each listed metric, every bodymetrics row whose metricid equals the metric's
 * serverId. The item's result is the number of rows removed, which can be more than one.
 */
package velrato.android.common.structure.domain.db.bodymetric.operation;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.List;

public final class DeleteMetricsByMetricId extends ListCountTask<BodyMetric> {

    public DeleteMetricsByMetricId(List<BodyMetric> metrics) {
        super(metrics);
    }

    @Override
    public final int countItem(BodyMetric metric) {
        // String.valueOf on a null serverId gives the text "null", so such a metric is matched
        // against that text instead of being skipped.
        return database.delete("bodymetrics",
                "metricid = ?",
                new String[]{String.valueOf(metric.serverId)});
    }
}
