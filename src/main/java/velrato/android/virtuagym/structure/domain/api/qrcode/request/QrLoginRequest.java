/*
 * Describes a PUT request to the version-1 API path qr_code whose body is the JSON object given to
 * the constructor; the PutRequestBuilder base reads these three overrides to assemble the call.
 */
package velrato.android.virtuagym.structure.domain.api.qrcode.request;

import velrato.android.common.structure.data.api.request.ApiRequestBuilder;
import velrato.android.common.structure.data.api.request.PutRequestBuilder;

import org.json.JSONObject;

public final class QrLoginRequest extends PutRequestBuilder {

    private JSONObject json;

    public QrLoginRequest(JSONObject json) {
        this.json = json;
    }

    @Override
    protected final JSONObject getJson() {
        return json;
    }

    @Override
    protected final String getPath() {
        return "qr_code";
    }

    @Override
    protected final ApiRequestBuilder.ApiVersion getApiVersion() {
        return ApiRequestBuilder.ApiVersion.V1;
    }
}
