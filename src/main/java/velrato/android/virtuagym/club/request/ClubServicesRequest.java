package velrato.android.virtuagym.club.request;

import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.api.ApiRequest;

public final class ClubServicesRequest extends ApiRequest {

    public ClubServicesRequest(long id) {

        // Lists the services of the given club, with from_superclub always 1.
        String url = BaseApplication.helper.buildApiUrl("club/services", 1, "club_id=" + id, "from_superclub=1");
        url(url);
    }
}
