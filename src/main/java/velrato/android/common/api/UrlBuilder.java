package velrato.android.common.api;

import velrato.android.common.BaseApplication;

/**
 * Builds API URLs with the application's requester ({@link BaseApplication#helper}).
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String build(String endpoint, int userId, String... queryParams) {
        return BaseApplication.helper.buildUrl(endpoint, userId, queryParams);
    }
}
