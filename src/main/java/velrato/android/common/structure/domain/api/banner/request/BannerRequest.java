/*
 * Builds the relative path of a GET request for content banners changed since the last banner
 * sync.
 */
package velrato.android.common.structure.domain.api.banner.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequestBuilder;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

public final class BannerRequest extends GetRequestBuilder {

    @Override
    protected final String getPath() {
        // With a last sync of 1500 ms, getPath returns
        // "content_banners?sync_from=1500&club_id=mine"; the builder percent-encodes parameter
        // values.
        String date = String.valueOf(
                SyncTimestamps.getLastSync(SyncTimestamps.SyncKey.BANNER).toMillis()
        );
        return Uri.parse("content_banners")
                .buildUpon()
                .appendQueryParameter("sync_from", date)
                .appendQueryParameter("club_id", "mine")
                .build()
                .toString();
    }
}
