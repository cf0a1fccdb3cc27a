/*
 * Turns a domain BodyMetric into a request body and sends it through the inherited fetch,
 * returning the timestamped response as an Observable. The repository and responseHandler fields
 * are not used here; the members injector sets them after construction.
 */
package velrato.android.common.structure.domain.api.bodymetric.interactor;

import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.bodymetric.payload.BodyMetricBody;
import velrato.android.common.structure.domain.api.bodymetric.request.BodyMetricRequest;
import velrato.android.common.structure.domain.api.bodymetric.response.handler.BodyMetricResponseHandler;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import rx.Observable;

public final class BodyMetricSaveInteractor extends ApiRepository {
    BodyMetricMapper repository;
    public BodyMetricResponseHandler responseHandler;

    public final Observable<TimestampedApiResponse> save(BodyMetric bodyMetric) {
        // Only timestamp, type, unit, value and the manual flag are copied, so the server id is
        // never sent. A null bodyMetric, or a null timestamp inside BodyMetricBody, throws
        // NullPointerException.
        BodyMetricBody body = new BodyMetricBody(bodyMetric.timestamp,bodyMetric.type,bodyMetric.unit,bodyMetric.value, bodyMetric.manual);
        // BodyMetricRequest extends PutRequestBuilder, so the save goes out as that builder's
        // request to the bodymetric path.
        return fetch(new BodyMetricRequest(body));
    }
}
