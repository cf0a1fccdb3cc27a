/*
 * Builds the relative GET path for body metric definitions, asking only for those changed since
 * the last sync stored under the BODYMETRIC_DEFINITION key.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequestBuilder;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

public final class BodyMetricDefinitionSyncRequest extends GetRequestBuilder {
    @Override
    protected final String getPath() {
        String lastSyncTimestamp = String.valueOf(SyncTimestamps.getLastSync(SyncTimestamps.SyncKey.BODYMETRIC_DEFINITION).toMillis());

        // Uri.Builder encodes the value, so a stored sync time of 1500 ms gives
        // bodymetric/definition?sync_from=1500.
        return Uri.parse("bodymetric/definition").buildUpon()
                .appendQueryParameter("sync_from", lastSyncTimestamp)
                .build().toString();
    }
}
