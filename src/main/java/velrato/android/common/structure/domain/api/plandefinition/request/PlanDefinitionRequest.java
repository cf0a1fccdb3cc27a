/*
 * Builds the GET path for plan definitions that changed since the last stored general plan sync.
 */
package velrato.android.common.structure.domain.api.plandefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequestBuilder;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

public final class PlanDefinitionRequest extends GetRequestBuilder {
    @Override
    protected String getPath() {
        // With 1500 ms stored, the path is plan/definition?sync_from=1500&fill_days=1, with no
        // club filter. It uses its own sync key, separate from the mine and club requests.
        long lastSync = SyncTimestamps.getLastSync(SyncTimestamps.SyncKey.PLAN_DEFINITION).toMillis();
        return Uri.parse("plan/definition").buildUpon().appendQueryParameter("sync_from", String.valueOf(lastSync)).appendQueryParameter("fill_days", "1").build().toString();
    }
}
