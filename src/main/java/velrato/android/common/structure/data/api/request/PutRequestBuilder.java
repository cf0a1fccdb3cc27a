/*
 * Sends the subclass' JSON object as a UTF-8 application/json PUT body through the shared
 * ApiRequestBuilder flow.
 */
package velrato.android.common.structure.data.api.request;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A PUT whose body is the JSON object the subclass gives.
 */
public abstract class PutRequestBuilder extends ApiRequestBuilder {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    protected abstract JSONObject getJson();

    @Override
    protected final String getMethod() {
        return "PUT";
    }

    @Override
    protected final RequestBody getRequestBody() {
        JSONObject json = getJson();
        // A null object sends the empty JSON object "{}" rather than no body.
        return RequestBody.create(JSON, json == null ? "{}" : json.toString());
    }
}
