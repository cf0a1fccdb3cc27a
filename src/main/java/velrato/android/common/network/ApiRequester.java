/*
 * Sends API requests over HttpURLConnection and wraps each outcome in a Response. buildUrl fills a
 * string-resource template with client id, API key, endpoint and user id, then appends auth, user
 * and caller query parameters. get retries on any negative local status, while put sends one JSON
 * body. Every request reads into one shared response buffer. get and put are synchronized so only
 * one request uses it at a time. The chosen auth mode decides both the Authorization header and
 * the extra URL parameters, so it must be set before URLs are built.
 */
package velrato.android.common.network;

import android.content.Context;

import com.facebook.AccessToken;

import velrato.android.common.AnalyticsUtils;
import velrato.android.common.AppResources;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.virtuagym.pro.goetfit.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;

import fenterix.android.common.encoding.BasicAuth;
import fenterix.android.common.encoding.JsonUtils;
import fenterix.android.common.flags.AppLog;
import fenterix.android.common.flags.StreamUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ApiRequester {
    private final String apiKey;
    private final String clientId;
    private final Context context;
    /**
     * Holds the mode string set by setFacebookAuth or setBasicAuth. buildUrl adds Facebook token
     * parameters only for the Facebook value.
     */
    private String authType;
    /**
     * Set only by setBasicAuth and cleared by setFacebookAuth; when null, no Authorization header
     * is sent.
     */
    private String authHeader;
    private int actAsUserId;
    private int userId;
    private boolean gzipEnabled;
    /**
     * Shared by every request and cleared at the start of executeRequest, so overlapping requests
     * would mix bodies.
     */
    private StringBuilder responseBuffer = new StringBuilder();
    /** maximum number of GET attempts when a request fails with a network error */
    private int maxRetries = 3;
    /** retry delay in ms, as reported in the retry log message */
    private int retryDelayMs = 1000;
    /**
     * Format string taking, in order, client id, API key, endpoint and user id.
     */
    private int apiUrlResId;

    private ApiRequester(Context context, String clientId, String apiKey) {
        this.context = context;
        this.clientId = clientId;
        this.apiUrlResId = R.string.vitalence_api_url;
        this.apiKey = apiKey;
        // Read once here; every get and put uses this value for Accept-Encoding.
        this.gzipEnabled = context.getResources().getBoolean(AppResources.FeatureDefaults.vitalence_http_use_gzip);
    }

    public ApiRequester(Context context, String clientId) {
        this(context, clientId, context.getString(R.string.vitalence_api_key));
    }

    public static class Response {
        /** HTTP or API status code; negative for local errors (-1 other, -2 unknown host, -3 timeout,
         * -4 no status code in the result, -5 invalid response) */
        public int statusCode;
        /** status or error message, may be null */
        public String statusMessage;
        /** the timestamp returned by the server */
        public long timestamp;
        /** the number of results returned */
        public int resultCount;
        /** the "result" value of the response */
        public Object data;

        public String nextPage;

        public int resultsRemaining;

        /**
         * @param throwable the exception that was thrown by the HTTP request
         */
        protected Response(Throwable throwable) {
            // Maps the failure to a negative code so callers can tell local errors from HTTP or
            // API statuses; the -1 message may be null.
            if (throwable instanceof UnknownHostException) {
                statusCode = -2;
                statusMessage = "Unknown host";
            } else if (throwable instanceof SocketTimeoutException) {
                statusCode = -3;
                statusMessage = "Timeout";
            } else {
                statusCode = -1;
                statusMessage = throwable.getMessage();
            }
        }

        /**
         * @param response    the body of the HTTP response
         * @param httpStatus  HTTP status code
         * @param httpMessage HTTP message
         * @param isApiV1     non-zero if the response is from the v1 API
         */
        public Response(StringBuilder response, int httpStatus, String httpMessage, int isApiV1) {
            // These cases skip parsing: status and message are the HTTP ones and data stays null.
            // For example, an empty body with HTTP 200 gives statusCode 200, so isSuccess is true
            // with no data.
            if (httpStatus == 401 || httpStatus == 503 || response.length() <= 0) { // 401 Unauthorized or 503 Service Unavailable
                statusCode = httpStatus;
                statusMessage = httpMessage;
            } else {
                try {
                    // nextValue can return an array, string or JSONObject.NULL as well; any of
                    // these fails the cast and is reported as -5.
                    JSONObject jsonObject = (JSONObject) new JSONTokener(response.toString()).nextValue();
                    data = JsonUtils.opt(jsonObject, "result");
                    if (isApiV1 == 0) {
                        // For parsed bodies the status comes from the JSON, not HTTP. A body
                        // without statuscode yields -4 even when HTTP said 200.
                        statusCode = JsonUtils.optInt(jsonObject, "statuscode", -4);
                        statusMessage = JsonUtils.optString(jsonObject, "statusmessage", "No statusMessage in result");
                        timestamp = JsonUtils.optLong(jsonObject, "timestamp");
                        resultCount = JsonUtils.optInt(jsonObject, "result_count", 0);
                    } else {
                        // The v1 layout nests all status fields in a "status" object instead of
                        // the top level.
                        JSONObject status = JsonUtils.optJsonObject(jsonObject, "status");
                        statusCode = JsonUtils.optInt(status, "statuscode", -4);
                        statusMessage = JsonUtils.optString(status, "statusmessage", "No statusMessage in result");
                        timestamp = JsonUtils.optLong(status, "timestamp");
                        resultCount = JsonUtils.optInt(status, "result_count", 0);
                        // Defaults to an empty string when the server sends no next page.
                        nextPage = status.optString("next_page", "");
                        resultsRemaining = JsonUtils.optInt(status, "results_remaining", 0);
                    }
                } catch (ClassCastException e) {
                    statusCode = -5;
                    statusMessage = "Server sent an invalid response (not a JSON object)";
                } catch (JSONException e) {
                    statusCode = -5;
                    statusMessage = "Server sent an invalid response (invalid JSON)";
                }
            }
        }

        /**
         * @param response   the body of the HTTP response
         * @param httpStatus HTTP status code
         * @param message    HTTP message
         */
        public Response(StringBuilder response, int httpStatus, String message) {
            // Flag 0 selects the top-level status layout.
            this(response, httpStatus, message, 0);
        }

        public final boolean isSuccess() {
            // Only an exact 200 counts. For parsed bodies this is the JSON statuscode, so an HTTP
            // 200 with statuscode 401 in the body fails.
            return statusCode == 200;
        }

        public final boolean isSuccessful() {
            return isSuccess();
        }

        /** A copy of response, for the subclasses that callers name. */
        protected Response(Response response) {
            // The empty builder makes the chained constructor take the no-parse branch, which
            // copies code and message; data is shared by reference, not deep-copied.
            this(new StringBuilder(), response.statusCode, response.statusMessage);
            timestamp = response.timestamp;
            resultCount = response.resultCount;
            data = response.data;
            nextPage = response.nextPage;
            resultsRemaining = response.resultsRemaining;
        }
    }

    public final synchronized Response get(String url) { // TODO pass timeout as parameter
        int attempt = 0;
        // Read once, so every attempt of this call uses the same setting.
        boolean gzip = this.gzipEnabled;
        Response response;
        do {
            attempt++;
            // Reads time out after 5000 ms for the connection and another 5000 ms for reading.
            response = executeRequest(url, "GET", null, gzip, 5000);
            // Any HTTP or API status, even 404 or 500, ends the loop. Only negative codes (-1 to
            // -5) are retried. With maxRetries 3, three failures return the third failing
            // response.
            if (response.statusCode >= 0) {
                break;
            }
            // the query may carry an access token, so it is left out of the log
            int queryStart = url.indexOf('?');
            String loggedUrl = queryStart >= 0 ? url.substring(0, queryStart) : url;
            AppLog.warn("BrightwellRequester", "executeDatabaseOperation: GET " + loggedUrl + " attempt #" + attempt + " failed, retry after " + retryDelayMs + "ms");
        } while (attempt < maxRetries);
        new StringBuilder("get: statuscode=").append(response.statusCode).append(", statusmessage=").append(response.statusMessage);
        return response;
    }

    public final synchronized Response put(String url, String requestBody) {
        // One attempt only, with a 15000 ms connect and read timeout.
        Response response = executeRequest(url, "PUT", requestBody, gzipEnabled, 15000);
        new StringBuilder("doPut: statuscode=").append(response.statusCode).append(", statusmessage=").append(response.statusMessage);
        return response;
    }

    private static String appendQuery(String url, String... queryParts) {
        // A null or empty parts array returns url unchanged.
        if (queryParts != null) {
            // Only the first appended part can get '?', and only if url has none yet. For example,
            // ("a", "b=2", "c=3") gives "a?b=2&c=3", while ("a?x=1", "b=2") gives "a?x=1&b=2".
            boolean useQuestionMark = !url.contains("?");
            for (String queryPart : queryParts) {
                url = useQuestionMark ? (url + "?") : (url + "&");
                url += queryPart;
                useQuestionMark = false;
            }
        }
        return url;
    }

    private Response executeRequest(String url, String method, String body, boolean useGzip, int timeout) {
        InputStream inputStream = null;
        // Clearing first keeps a previous body from being prepended to this one.
        responseBuffer.setLength(0);
        int responseCode;
        String responseMessage;
        try {
            URL sUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) sUrl.openConnection();
            connection.setUseCaches(false);

            // authHeader is null with Facebook auth, so no credentials are sent then
            if (authHeader != null) {
                connection.setRequestProperty("Authorization", authHeader);
            }

            new StringBuilder("setupConnection: GZIP compression ")
                    .append(useGzip ? "ENABLED" : "DISABLED");
            // This only asks for gzip; decoding below follows the server's Content-Encoding
            // header, not this flag.
            if (useGzip) {
                connection.setRequestProperty("Accept-Encoding", "gzip");
            }
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);

            boolean put = "PUT".equals(method);
            // setDoOutput must be set before the connection opens. A PUT with a null body sends no
            // body and no Content-Type.
            if (put && body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
            }
            // Must precede getOutputStream, which opens the connection with the chosen method.
            connection.setRequestMethod(method);

            if (put && body != null) {
                // Writes with the platform default charset; closing the writer flushes the body to
                // the server.
                OutputStreamWriter osw = new OutputStreamWriter(connection.getOutputStream());
                osw.write(body);
                osw.close();
            }

            try {
                responseCode = connection.getResponseCode();
                responseMessage = connection.getResponseMessage();
                inputStream = connection.getInputStream();
            } catch (IOException exception) { // HttpURLConnection throws an IOException for HTTP errors
                responseCode = connection.getResponseCode();
                responseMessage = connection.getResponseMessage();
                // The error stream can be null, leaving the buffer empty. Response then keeps the
                // HTTP status, so a 404 with no body gives statusCode 404.
                inputStream = connection.getErrorStream();
            }
            boolean contentEncodingCheck = "gzip".equalsIgnoreCase(connection.getHeaderField("Content-Encoding"));
            if (inputStream != null) {
                new StringBuilder("readResponse: stream is ").append(contentEncodingCheck ? "GZIP" : "not").append(" compressed");
                if (contentEncodingCheck) {
                    inputStream = new GZIPInputStream(inputStream);
                }
                StreamUtils.copy(inputStream, responseBuffer);
            }
        } catch (Throwable throwable) {
            return new Response(throwable);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) { // ignore
                }
            }
        }

        new StringBuilder("RX: ").append(responseCode).append("(").append(responseMessage).append(") ").append(responseBuffer.toString());
        // URLs containing "api/v1/" are parsed with the nested "status" layout.
        boolean isDifferentApi = url.contains("api/v1/");
        return isDifferentApi ? new Response(responseBuffer, responseCode, responseMessage, 1) : new Response(responseBuffer, responseCode, responseMessage);
    }

    public final String buildUrl(String endpoint, int userId, String... queryParams) {
        // The userId argument only fills the template; the userid query parameter below uses the
        // field instead.
        String url = context.getString(apiUrlResId, clientId, apiKey, endpoint, String.valueOf(userId));
        if ("authtype.facebook".equals(authType)) {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            if (accessToken == null) {
                CrashReporter.reportWithoutApiKey("Facebook", "AccessToken.getCurrentAccessToken() returned null. User probably revoked permission to the Movara app.");
                // Without a token the template URL is returned as is, with no userid, act-as or
                // caller parameters.
                return url;
            }
            String facebookToken = accessToken.getToken();
            // Expiry is sent as epoch milliseconds.
            long expires = accessToken.getExpires().getTime();
            url = appendQuery(url, "auth_type=facebook", "fb_access_token=" + facebookToken, "expires=" + expires);
        }
        url = appendQuery(url, "userid=" + this.userId);
        // Zero means no act-as parameter. Both auth setters reset it to zero.
        if (actAsUserId != 0) {
            url = appendQuery(url, "act_as_user=" + actAsUserId);
        }
        // Caller parameters always come last. For example, basic auth, a field userId of 7, and
        // "a=1" give template plus "?userid=7&a=1" when the template has no '?'.
        url = appendQuery(url, queryParams);
        return url;
    }

    public final void setFacebookAuth() {
        // Facebook auth sends its token in the URL, so the header is cleared.
        authHeader = null;
        authType = "authtype.facebook";
        actAsUserId = 0;
    }

    public final void setBasicAuth(String username, String password) {
        StringBuilder append = new StringBuilder("Basic ");
        String basicAuth = BasicAuth.basicAuthHeader(username, password);
        // The header value is "Basic " followed by the encoded credentials.
        authHeader = append.append(basicAuth).toString();
        authType = "authtype.basicauth";
        actAsUserId = 0;
    }

    // Other names callers use for the calls above.

    public final String buildApiUrl(String endpoint, int userId, String... queryParams) {
        return buildUrl(endpoint, userId, queryParams);
    }

    public final String buildRequest(String endpoint, int userId, String... queryParams) {
        return buildUrl(endpoint, userId, queryParams);
    }

    public final Response request(String url) {
        return get(url);
    }

    public final Response execute(String url) {
        return get(url);
    }

    public final Response isVerboseLoggable(String url) {
        // Despite the name, this runs the same retried GET as get.
        return get(url);
    }

    /** Sends requestBody to url; the API takes every body as a PUT. */
    public final Response post(String url, String requestBody) {
        return put(url, requestBody);
    }

    public final Response sendJson(String url, String requestBody) {
        return put(url, requestBody);
    }

    public final Response info(String url, String requestBody) {
        return put(url, requestBody);
    }

    public final void setCredentials(String username, String password) {
        setBasicAuth(username, password);
    }

    /** Reports that eventName happened count times to the analytics tracker. */
    public final void trackEvent(String eventName, int count) {
        // The count is sent as its decimal string, with null as the third argument.
        AnalyticsUtils.trackEventWithMetrics(eventName, String.valueOf(count), null);
    }
}
