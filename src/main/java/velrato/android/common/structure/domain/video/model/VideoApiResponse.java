/*
 * Response data that carries the raw OkHttp ResponseBody in body2, unread and open; the parent
 * constructor gets an empty string in its place.
 */
package velrato.android.common.structure.domain.video.model;

import velrato.android.common.structure.data.http.ResponseData;

import okhttp3.ResponseBody;

public final class VideoApiResponse extends ResponseData {
    public ResponseBody body2;

    public VideoApiResponse(int statusCode, String reason, ResponseBody body, String responseMethod, String responseUrl) {
        super(statusCode, reason, "", responseMethod, responseUrl);
        this.body2 = body;
    }
}
