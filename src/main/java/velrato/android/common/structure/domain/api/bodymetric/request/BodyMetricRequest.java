/*
 * Describes a request to the bodymetric path whose JSON body is the given BodyMetricBody. The rest
 * of the request comes from PutRequestBuilder.
 */
package velrato.android.common.structure.domain.api.bodymetric.request;

import velrato.android.common.structure.data.api.request.PutRequestBuilder;
import velrato.android.common.structure.domain.api.bodymetric.payload.BodyMetricBody;

import org.json.JSONObject;

public final class BodyMetricRequest extends PutRequestBuilder {

    private BodyMetricBody body;

    @Override
    protected final JSONObject getJson() {
        // The body object itself is returned; BodyMetricBody is a JsonParams, which getJson hands
        // back as a JSONObject.
        return body;
    }

    public BodyMetricRequest(BodyMetricBody body) {
        this.body = body;
    }

    @Override
    protected final String getPath() {

        return "bodymetric";
    }
}
