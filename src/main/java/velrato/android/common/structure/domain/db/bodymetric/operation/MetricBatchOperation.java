package velrato.android.common.structure.domain.db.bodymetric.operation;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.List;

abstract class MetricBatchOperation extends ListCountTask<BodyMetric> {

    public MetricBatchOperation(List<BodyMetric> metrics) {
        super(metrics);
    }

    /**
     * Turns the subclass's success flag into 1 or 0, so each metric adds at most one to the count.
     */
    @Override
    public final int countItem(BodyMetric metric) {
        return applyToMetric(metric) ? 1 : 0;
    }

    /**
     * Applies the operation to a metric.
     * @param metric The metric to apply the operation to
     * @return Whether the operation was successful for the given metric
     */
    protected abstract boolean applyToMetric(BodyMetric metric);
}
