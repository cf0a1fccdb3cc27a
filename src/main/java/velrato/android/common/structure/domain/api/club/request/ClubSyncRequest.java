/*
 * Builds the GET path club?sync_from=<ms>, where the value is the last stored club sync time in
 * milliseconds.
 */
package velrato.android.common.structure.domain.api.club.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequestBuilder;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

public class ClubSyncRequest extends GetRequestBuilder {

    @Override
    public String getPath() {
        // Read on every call, so each request uses the stored time of that moment; 1500 gives
        // club?sync_from=1500.
        String lastSyncTimestamp = String.valueOf(SyncTimestamps.getLastSync(SyncTimestamps.SyncKey.CLUB).toMillis());

        return Uri.parse("club")
                .buildUpon()
                .appendQueryParameter("sync_from", lastSyncTimestamp)
                .build()
                .toString();
    }
}
