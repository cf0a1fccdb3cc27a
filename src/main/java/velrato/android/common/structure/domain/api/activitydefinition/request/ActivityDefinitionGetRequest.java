/*
 * getPath reads the stored ACTIVITY_DEFINITION timestamp again on every call. Calls made before
 * and after that timestamp is updated therefore give different paths.
 */
package velrato.android.common.structure.domain.api.activitydefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequestBuilder;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

/**
 * All activity definitions changed since the last ACTIVITY_DEFINITION sync, e.g. "activity/definition?sync_from=0".
 */
public final class ActivityDefinitionGetRequest extends GetRequestBuilder {
    @Override
    protected final String getPath() {
        // Milliseconds here, while the achievement-instance download sends seconds. A last sync of
        // 1500 ms gives sync_from=1500.
        long lastSync = SyncTimestamps.getLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION).toMillis();
        return Uri.parse("activity/definition").buildUpon()
                .appendQueryParameter("sync_from", String.valueOf(lastSync))
                .build().toString();
    }
}
