package velrato.android.common.structure.domain.api.achievementinstance.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequestBuilder;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

/**
 * The user's achievement progress changed since the last achievement-instance sync, e.g.
 * "achievement/instance?sync_from=1500" (seconds, like the definition download).
 */
public final class AchievementInstanceDownload extends GetRequestBuilder {
    @Override
    protected final String getPath() {
        String strDate = String.valueOf(SyncTimestamps.getLastSync(SyncTimestamps.SyncKey.ACHIEVEMENT_INSTANCE).toSeconds());
        return Uri.parse("achievement/instance").buildUpon()
                .appendQueryParameter("sync_from", strDate)
                .build().toString();
    }
}
