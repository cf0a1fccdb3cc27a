/*
 * Builds a GET request for one video. The URL is the static host followed by "/videos/<id>", and
 * the request has no headers and no body.
 */
package velrato.android.common.structure.domain.video.request;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.http.RequestBuilder;

import java.util.Locale;

import okhttp3.RequestBody;

public final class VideoApiRequest extends RequestBuilder {
    private String videoId;

    public VideoApiRequest(String videoId) {
        this.videoId = videoId;
    }

    @Override
    protected void addHeaders() {
        // No headers are added to this request.
    }

    @Override
    protected String getBaseUrl() {
        // The trailing slash lets getPath return a relative path with no leading slash.
        return BaseApplication.ApiConfig.getStaticHostname() + "/";
    }

    @Override
    protected String getPath() {
        // The id is inserted unchanged; for example, an id of abc gives the path videos/abc.
        return String.format(Locale.ENGLISH, "videos/%s", videoId);
    }

    @Override
    protected void applyMethod() {
        // A null body matches GET, which sends no request body.
        this.setMethod("GET", (RequestBody) null);
    }
}
