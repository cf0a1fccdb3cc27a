package velrato.android.common.structure.data.api.response;

import velrato.android.common.structure.data.http.ResponseData;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.DateTime;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An API response that can read the server timestamp from its body.
 */
public final class TimestampedApiResponse extends ResponseData {

    public TimestampedApiResponse(ResponseData response) {
        this(response.getStatusCode(), response.getStatusLine(), response.body, response.method, response.endpoint);
    }

    public TimestampedApiResponse(int statusCode, String statusLine, String body, String method, String endpoint) {
        super(statusCode, statusLine, body, method, endpoint);
    }

    public final DateTime getTimestamp() {
        try {
            JSONObject json = new JSONObject(this.body);
            long timestamp = json.getLong("timestamp");
            // Endpoints of API version v0 give the timestamp in seconds, the others in ms.
            if (this.endpoint.contains("v0")) {
                return DateTime.ofSeconds(timestamp);
            } else {
                return DateTime.ofMillis(timestamp);
            }
        } catch (JSONException e) {
            // A missing or non-numeric timestamp, or a body that is not an object, is logged and
            // replaced by DateTime.now(), so callers always get a value.
            CrashReporter.logException(e);
            return DateTime.now();
        }
    }
}
