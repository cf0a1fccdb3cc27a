/*
 * Static shortcuts to the application-wide requester: buildUrl passes its arguments through
 * unchanged, and request wraps the requester's GET result in an ApiClient.ApiResponse.
 */
package velrato.android.common.connection;

import velrato.android.common.ApiClient;
import velrato.android.common.BaseApplication;

/**
 * Static access to the application's requester ({@link BaseApplication#helper}).
 */
public final class ApiHelper {
    private ApiHelper() {
    }

    public static String buildUrl(String endpoint, int userId, String... queryParams) {
        return BaseApplication.helper.buildUrl(endpoint, userId, queryParams);
    }

    /** GETs url. */
    public static ApiClient.ApiResponse request(String url) {
        return new ApiClient.ApiResponse(BaseApplication.helper.get(url));
    }
}
