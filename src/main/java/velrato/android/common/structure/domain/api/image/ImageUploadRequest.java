/*
 * Describes a POST of one bitmap to the relative path upload/image, supplying the bitmap and path
 * to its PostImageRequestBuilder base through these overrides.
 */
package velrato.android.common.structure.domain.api.image;

import android.graphics.Bitmap;

import velrato.android.common.structure.data.api.request.PostImageRequestBuilder;

public final class ImageUploadRequest extends PostImageRequestBuilder {

    private Bitmap bitmap;

    public ImageUploadRequest(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected final Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    protected final String getPath() {
        return "upload/image";
    }
}
