/*
 * Wraps the shared Picasso instance. load turns a path into a Picasso request, wraps it in an
 * ImageRequestBuilder and keeps the latest one in mBuilder. The nested Builder adapts Picasso's
 * Target callbacks to two methods, for callers that take the bitmap or placeholder themselves
 * instead of an ImageView.
 */
package velrato.android.common.structure.presentation.d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

public final class ImageLoader {

    public Picasso mPicasso;
    private ImageRequestBuilder mBuilder;

    public ImageLoader(Context context) {
        mPicasso = Picasso.with(context);
    }

    public ImageRequestBuilder load(String path) {
        Picasso picasso = mPicasso;
        RequestCreator requestCreator;
        // A null path goes on to Picasso as a null Uri instead of being rejected; only blank text
        // such as "  " throws.
        if (path == null) {
            requestCreator = picasso.load((Uri) null);
        } else {
            if (path.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            Uri uri = Uri.parse(path);
            requestCreator = picasso.load(uri);
        }
        return setBuilder(requestCreator);
    }

    public ImageRequestBuilder setBuilder(RequestCreator requestCreator) {
        // Each call replaces the previous builder, so mBuilder holds the most recent request.
        this.mBuilder = new ImageRequestBuilder(requestCreator);
        return mBuilder;
    }

    /**
     * Receives a loaded image, or the placeholder shown while it loads and when it fails, for
     * callers that place the image themselves (see {@link ImageRequestBuilder#setBuilder}).
     */
    public abstract static class Builder implements Target {
        public abstract void onImageResource(Bitmap bitmap);

        public abstract void onPlaceHolderResource(Drawable imageResource);

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            onImageResource(bitmap);
        }

        /**
         * Failure and loading both land in onPlaceHolderResource, so a subclass cannot tell them
         * apart from that method alone.
         */
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            onPlaceHolderResource(errorDrawable);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            onPlaceHolderResource(placeHolderDrawable);
        }
    }
}
