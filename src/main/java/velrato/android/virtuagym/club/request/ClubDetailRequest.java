/*
 * Sets the request URL to the club/{id} path, built by the app's API URL helper with no extra
 * query parameters.
 */
package velrato.android.virtuagym.club.request;

import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.api.ApiRequest;

public final class ClubDetailRequest extends ApiRequest {

    public ClubDetailRequest(long id) {

        String url = BaseApplication.helper.buildApiUrl("club/" + id, 1, new String[0]);
        url(url);
    }
}
