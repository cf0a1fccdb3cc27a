package velrato.android.common.structure.domain.db.bodymetric;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.List;

/**
 * Maps a list of metrics to its first metric, or null when the list is empty.
 */
public final class FirstItemMapper implements rx.functions.Func1 {
    final MetricListQuery query;

    public FirstItemMapper(MetricListQuery query) {
        this.query = query;
    }

    /**
     * The argument must be a List. Any other type throws ClassCastException.
     */
    @Override
    public final Object call(Object object) {
        List list = (List) object;
        // An empty list gives null, so callers must handle a missing first metric.
        return list.isEmpty() ? null : (BodyMetric) list.get(0);
    }
}
