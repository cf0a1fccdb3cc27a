/*
 * Builds the GET path for club plan definitions that changed since the last stored club plan sync.
 */
package velrato.android.common.structure.domain.api.plandefinition.club;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequestBuilder;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

public final class ClubPlanDefinitionRequest extends GetRequestBuilder {
    @Override
    protected String getPath() {
        // The sync time is read each time the path is built, so a newer stored time changes the
        // next request. With 1500 ms stored, the path is
        // plan/definition?sync_from=1500&fill_days=1&club_id=mine.
        long lastSync = SyncTimestamps.getLastSync(SyncTimestamps.SyncKey.PLAN_DEFINITION_CLUB).toMillis();
        return Uri.parse("plan/definition").buildUpon().appendQueryParameter("sync_from", String.valueOf(lastSync)).appendQueryParameter("fill_days", "1").appendQueryParameter("club_id", "mine").build().toString();
    }
}
