/*
 * Pairs a list of domain body metrics with the response that produced them, so callers get both
 * data and status together.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.result;

import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.ArrayList;
import java.util.List;

public final class BodyMetricListResponse {
    public TimestampedApiResponse response;
    public List<BodyMetric> items = new ArrayList<>();

    public BodyMetricListResponse(List<BodyMetric> items, TimestampedApiResponse response) {
        // Passing null keeps the empty ArrayList default, as the failure path in the response
        // handler does. After construction, items is never null.
        if (items != null) {
            this.items = items;
        }

        this.response = response;
    }
}
