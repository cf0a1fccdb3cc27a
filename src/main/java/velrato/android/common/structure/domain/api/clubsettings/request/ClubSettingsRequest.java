/*
 * Describes the V1 API request for club app settings and passes the stored last sync time for
 * CLUB_APP_SETTINGS as the sync_from query parameter.
 */
package velrato.android.common.structure.domain.api.clubsettings.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestBuilder;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

public final class ClubSettingsRequest extends ApiRequestBuilder {
    @Override
    protected final String getPath() {
        // The timestamp is read again on every call. A stored time of 1500 ms gives the relative
        // path "club/mine/mobile_app/settings?sync_from=1500".
        long lastSync = SyncTimestamps.getLastSync(SyncTimestamps.SyncKey.CLUB_APP_SETTINGS).toMillis();

        String syncFrom = String.valueOf(lastSync);

        return Uri.parse("club/mine/mobile_app/settings").buildUpon()
                .appendQueryParameter("sync_from", syncFrom)
                .build()
                .toString();
    }

    @Override
    protected final ApiRequestBuilder.ApiVersion getApiVersion() {
        return ApiRequestBuilder.ApiVersion.V1;
    }
}
