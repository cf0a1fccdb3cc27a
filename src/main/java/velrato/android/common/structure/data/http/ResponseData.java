package velrato.android.common.structure.data.http;

import velrato.android.common.structure.data.logging.CrashReporter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An HTTP response as the app keeps it: status, reason phrase, body text and the request it
 * answers. The API puts its own status message in the body's "statusMessage"; when the body has
 * none, the reason phrase stands in for it.
 */
public class ResponseData {
    public final int statusCode;
    public final String statusLine;
    public final String statusMessage;
    public final String body;
    public final String method;
    public final String endpoint;

    public ResponseData(int statusCode, String statusLine, String body, String method, String endpoint) {
        this.statusCode = statusCode;
        this.statusLine = statusLine;
        this.body = body;
        this.method = method;
        this.endpoint = endpoint;
        this.statusMessage = readStatusMessage(body, statusLine);
    }

    private static String readStatusMessage(String body, String statusLine) {
        if (body != null && body.trim().startsWith("{")) {
            try {
                JSONObject json = new JSONObject(body);
                if (json.has("statusMessage") && !json.isNull("statusMessage")) {
                    return json.getString("statusMessage");
                }
            } catch (JSONException e) {
                // A body that is not valid JSON has no status message of its own.
                CrashReporter.logException(e);
            }
        }
        return statusLine == null ? "" : statusLine;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final String getStatusLine() {
        return statusLine;
    }

    public final String getStatusMessage() {
        return statusMessage;
    }

    /**
     * @return whether the status is in the 2xx range
     */
    public final boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }

    /**
     * @return whether the server refused the credentials (401) or the access (403)
     */
    public final boolean isAuthError() {
        return statusCode == 401 || statusCode == 403;
    }

    /**
     * Reports a failed response to the crash reporter, with any API key left out of the URL.
     */
    public final void reportError() {
        CrashReporter.reportWithoutApiKey("API error " + statusCode, method + " " + endpoint + ": " + statusMessage);
    }
}
