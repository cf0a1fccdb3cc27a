/*
 * GET request for activities changed since the last activity sync, with optional paging. The
 * no-argument constructor leaves page and maxResults null, so only sync_from is sent. The
 * two-argument constructor always sets both.
 */
package velrato.android.common.structure.domain.api.activity.request;

import android.net.Uri;
import android.support.annotation.IntRange;

import velrato.android.common.structure.data.api.request.GetRequestBuilder;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

public final class ActivityPageRequest extends GetRequestBuilder {
    private Integer page = null;
    private Integer maxResults = null;

    public ActivityPageRequest() {
    }

    public ActivityPageRequest(@IntRange(from = 1) int page, @IntRange(from = 1) int maxResults) {
        // Values below 1 are raised to 1 even though @IntRange marks them, since the annotation is
        // not checked at runtime. For example, (0, 50) becomes page 1 with 50 results.
        if (maxResults <= 0) { maxResults = 1; }
        if (page <= 0) { page = 1; }

        this.page = page;
        this.maxResults = maxResults;
    }

    @Override
    protected final String getPath() {
        // The last sync time is read each time the path is built, not when the request is made.
        // With a value of 1000 ms, page 2 and 50 results, the path is
        // "activity?sync_from=1000&max_results=50&page=2".
        String lastSync = String.valueOf(SyncTimestamps.getLastSync(SyncTimestamps.SyncKey.ACTIVITY).toMillis());
        Uri uri = Uri.parse("activity").buildUpon().appendQueryParameter("sync_from", lastSync).build();

        if (page != null && maxResults != null) {
            uri = uri.buildUpon().appendQueryParameter("max_results", String.valueOf(maxResults))
                    .appendQueryParameter("page", String.valueOf(page)).build();
        }

        return uri.toString();
    }
}
