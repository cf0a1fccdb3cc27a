/*
 * Builds the GET path for the user's own plan definitions that changed since the last stored sync
 * for that kind.
 */
package velrato.android.common.structure.domain.api.plandefinition.mine;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequestBuilder;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

public final class MinePlanDefinitionRequest extends GetRequestBuilder {
    @Override
    protected String getPath() {
        // A stored time of 1500 ms gives plan/definition/mine?sync_from=1500&fill_days=1. The sync
        // key differs from the club and general requests, so each kind keeps its own sync point.
        long lastSync = SyncTimestamps.getLastSync(SyncTimestamps.SyncKey.PLAN_DEFINITION_MINE).toMillis();
        return Uri.parse("plan/definition/mine").buildUpon().appendQueryParameter("sync_from", String.valueOf(lastSync)).appendQueryParameter("fill_days", "1").build().toString();
    }
}
