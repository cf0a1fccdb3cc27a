/*
 * Builds the path for fetching body metrics with a sync_from query taken from the stored last-sync
 * time.
 */
package velrato.android.common.structure.domain.api.bodymetric.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequestBuilder;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

public final class BodyMetricSyncUrl extends GetRequestBuilder {
    @Override
    protected final String getPath() {
        // The BODYMETRIC last-sync value is read fresh on every call. A stored time of 1500
        // seconds gives bodymetric?sync_from=1500.
        String lastSyncTimestamp = String.valueOf(SyncTimestamps.getLastSync(SyncTimestamps.SyncKey.BODYMETRIC).toSeconds());

        return Uri.parse("bodymetric").buildUpon()
                .appendQueryParameter("sync_from", lastSyncTimestamp).build().toString();
    }
}
