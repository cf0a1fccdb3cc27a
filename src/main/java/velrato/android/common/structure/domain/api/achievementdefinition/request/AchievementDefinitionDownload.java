package velrato.android.common.structure.domain.api.achievementdefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequestBuilder;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

/**
 * This will give you all the achievements, including the progress of the user
 */
public final class AchievementDefinitionDownload extends GetRequestBuilder {
    /**
     * Only entries changed since the last achievement-definition sync are requested. For example,
     * a last sync of 1500 seconds gives "achievement?sync_from=1500&include_progress=1".
     */
    @Override
    protected final String getPath() {

        // sync date (parameter)
        String strDate = String.valueOf(SyncTimestamps.getLastSync(SyncTimestamps.SyncKey.ACHIEVEMENT_DEFINITION).toSeconds());

        // build url
        Uri builtUri = Uri.parse("achievement")
                          .buildUpon()
                          .appendQueryParameter("sync_from", strDate)
                          .appendQueryParameter("include_progress", "1")
                          .build();

        return builtUri.toString();
    }
}
