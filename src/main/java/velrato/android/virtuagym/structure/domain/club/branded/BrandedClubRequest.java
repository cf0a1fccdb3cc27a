/*
 * Scopes the inherited club sync request to one club by adding its id as a branded_app_club_id
 * query parameter to the superclass path.
 */
package velrato.android.virtuagym.structure.domain.club.branded;

import android.net.Uri;

import velrato.android.common.structure.domain.api.club.request.ClubSyncRequest;

public final class BrandedClubRequest extends ClubSyncRequest {

    private int clubId;

    public BrandedClubRequest(int clubId) {
        this.clubId = clubId;
    }

    @Override
    public String getPath() {
        String path = super.getPath();
        Uri uri = Uri.parse(path);
        // buildUpon keeps the parsed path and any existing query.
        return uri.buildUpon()
                .appendQueryParameter("branded_app_club_id", String.valueOf(clubId))
                .build()
                .toString();
    }
}
