/*
 * getPath reads the ACTIVITY_DEFINITION_MINE timestamp on every call and targets the "mine"
 * sub-path. Its sync point is therefore independent of the general and club definition requests.
 */
package velrato.android.common.structure.domain.api.activitydefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequestBuilder;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

/**
 * The user's own activity definitions changed since the last ACTIVITY_DEFINITION_MINE sync, e.g.
 * "activity/definition/mine?sync_from=0".
 */
public final class UserActivityDefinitionGetRequest extends GetRequestBuilder {
    @Override
    protected final String getPath() {
        // Milliseconds: a last sync of 0 gives sync_from=0 and asks for all of the user's
        // definitions.
        long lastSync = SyncTimestamps.getLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_MINE).toMillis();
        return Uri.parse("activity/definition/mine").buildUpon()
                .appendQueryParameter("sync_from", String.valueOf(lastSync))
                .build().toString();
    }
}
