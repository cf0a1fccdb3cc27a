/*
 * getPath reads the ACTIVITY_DEFINITION_CLUB timestamp on every call. It queries the same endpoint
 * as ActivityDefinitionGetRequest but keeps a separate sync key, so club and general definitions
 * each track their own sync point.
 */
package velrato.android.common.structure.domain.api.activitydefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequestBuilder;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

/**
 * The activity definitions of the user's clubs changed since the last ACTIVITY_DEFINITION_CLUB sync,
 * e.g. "activity/definition?sync_from=0&club_id=mine".
 */
public final class ActivityDefinitionRequest extends GetRequestBuilder {
    @Override
    protected final String getPath() {
        // Sent in milliseconds, just like the general definition request.
        long lastSync = SyncTimestamps.getLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_CLUB).toMillis();
        // club_id is the fixed string "mine", not a numeric id, so the path carries no club
        // number.
        return Uri.parse("activity/definition").buildUpon()
                .appendQueryParameter("sync_from", String.valueOf(lastSync))
                .appendQueryParameter("club_id", "mine")
                .build().toString();
    }
}
