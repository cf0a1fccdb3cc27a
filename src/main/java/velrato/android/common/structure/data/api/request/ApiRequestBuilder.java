package velrato.android.common.structure.data.api.request;

import okhttp3.RequestBody;

/**
 * Describes one call of the app's API: its path below the API version, the version, the HTTP
 * method and the body. A request without its own method is a GET.
 */
public abstract class ApiRequestBuilder {

    /**
     * The API version a path belongs to; it is the URL segment before the path.
     */
    public enum ApiVersion {
        V0("v0"),
        V1("v1");

        public final String segment;

        ApiVersion(String segment) {
            this.segment = segment;
        }
    }

    /**
     * @return the path below the version, with its query, e.g. "activity?sync_from=0"
     */
    protected abstract String getPath();

    protected ApiVersion getApiVersion() {
        return ApiVersion.V0;
    }

    protected String getMethod() {
        return "GET";
    }

    /**
     * @return the body to send, or null for a request without one
     */
    protected RequestBody getRequestBody() {
        return null;
    }

    /**
     * @param apiBaseUrl the API root, e.g. "https://host/api"
     * @return the full URL: root, version, then path
     */
    public final String buildUrl(String apiBaseUrl) {
        String root = apiBaseUrl.endsWith("/") ? apiBaseUrl.substring(0, apiBaseUrl.length() - 1) : apiBaseUrl;
        return root + "/" + getApiVersion().segment + "/" + getPath();
    }

    public final String method() {
        return getMethod();
    }

    public final RequestBody body() {
        return getRequestBody();
    }

    /**
     * @return the Authorization header this request carries itself, or null to send the stored
     * credentials
     */
    public String getAuthorization() {
        return null;
    }
}
