/*
 * Turns the bitmap a subclass returns into the body of a multipart POST, JPEG-compressed in
 * memory. The body is rebuilt, and the bitmap compressed again, each time it is asked for.
 */
package velrato.android.common.structure.data.api.request;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A POST that uploads the subclass' bitmap as a JPEG file in the multipart form field "image".
 */
public abstract class PostImageRequestBuilder extends ApiRequestBuilder {
    private static final MediaType JPEG = MediaType.parse("image/jpeg");

    protected abstract Bitmap getBitmap();

    @Override
    protected final String getMethod() {
        return "POST";
    }

    @Override
    protected final RequestBody getRequestBody() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 90 of 100; getBitmap must not return null, since compress is called on its
        // result directly.
        getBitmap().compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", "image.jpg", RequestBody.create(JPEG, bytes.toByteArray()))
                .build();
    }
}
