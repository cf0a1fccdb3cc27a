/*
 * Uploads a bitmap by wrapping it in an ImageUploadRequest and passing that to the inherited
 * fetch, which returns an Rx Observable of the timestamped response.
 */
package velrato.android.common.structure.domain.api.image;

import android.graphics.Bitmap;

import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.data.api.service.ApiRepository;

import rx.Observable;

public final class ImageUploadApi extends ApiRepository {
    public final Observable<TimestampedApiResponse> upload(Bitmap bitmap) {
        return fetch(new ImageUploadRequest(bitmap));
    }
}
