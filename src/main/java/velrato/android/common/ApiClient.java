package velrato.android.common;

import velrato.android.common.network.ApiRequester;

/**
 * Holds the response type of the static API calls ({@link velrato.android.common.connection.ApiHelper}).
 */
public final class ApiClient {
    private ApiClient() {
    }

    /** An {@link ApiRequester.Response} under the name its callers use. */
    public static final class ApiResponse extends ApiRequester.Response {
        public ApiResponse(ApiRequester.Response response) {
            super(response);
        }
    }
}
