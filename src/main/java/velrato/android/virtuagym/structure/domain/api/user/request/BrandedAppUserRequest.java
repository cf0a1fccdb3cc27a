/*
 * User-auth request that adds the club id as a query parameter to whatever path the parent request
 * builds.
 */
package velrato.android.virtuagym.structure.domain.api.user.request;

import android.net.Uri;

import velrato.android.common.structure.data.Label;
import velrato.android.common.structure.domain.api.user.request.UserAuthRequest;

public class BrandedAppUserRequest extends UserAuthRequest {

    private final int clubId;

    public BrandedAppUserRequest(Label dataStore, int clubId) {
        super(dataStore);
        this.clubId = clubId;
    }

    @Override
    protected final String getPath() {
        // Rebuilding the URI keeps any query already present; with a parent path user and clubId
        // 12 the result is user?branded_app_club_id=12.
        Uri uri = Uri.parse(super.getPath()).buildUpon().appendQueryParameter("branded_app_club_id", String.valueOf(clubId)).build();
        return uri.toString();
    }
}
