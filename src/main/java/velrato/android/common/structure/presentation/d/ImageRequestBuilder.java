package velrato.android.common.structure.presentation.d;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

public final class ImageRequestBuilder {

    public RequestCreator creator;

    public ImageRequestBuilder(RequestCreator creator) {
        this.creator = creator;
    }

    /**
     * Defers sizing to the target's bounds and crops the image to fill them rather than distorting
     * the aspect ratio.
     */
    public ImageRequestBuilder centerCrop() {
        // Deferring the size to the target makes into(Target) throw, so center-cropped requests
        // must go into an ImageView. centerCrop and centerInside exclude each other; whichever is
        // called second throws.
        creator = creator.fit().centerCrop();
        return this;
    }

    /**
     * Centers the image inside bounds of 1000 by 1000.
     */
    public ImageRequestBuilder centerInside() {
        // The creator returned here replaces the stored one for all later calls.
        creator = creator.resize(1000, 1000).centerInside();
        return this;
    }

    /**
     * A placeholder image to be shown while the image is being loaded.
     *
     * @param placeholderResId - Resource ID of the placeholder image.
     */
    public ImageRequestBuilder placeholder(int placeholderResId) {
        // A resource id of 0 is rejected, and only one placeholder may be set.
        creator = creator.placeholder(placeholderResId);
        return this;
    }

    /**
     * If the image failed to load then this `Drawable` will be set as the target's drawable.
     */
    public ImageRequestBuilder errorDrawable(Drawable errorDrawable) {
        // An error drawable and an error resource exclude each other; each setter throws if the
        // other is already set.
        creator = creator.error(errorDrawable);
        return this;
    }

    /**
     * If the image failed to load then this image resource will be set as the target's drawable.
     */
    public ImageRequestBuilder errorResource(int errorResId) {
        // A resource id of 0 is rejected.
        creator = creator.error(errorResId);
        return this;
    }

    /**
     * Disable fading in the requested image view.
     */
    public ImageRequestBuilder noFade() {
        creator = creator.noFade();
        return this;
    }

    /**
     * Asynchronously fulfills the request into the specified {@link ImageView}.
     */
    public void into(ImageView target) {
        // Same as the two-argument form with no callback.
        creator.into(target, null);
    }

    /**
     * Asynchronously fulfills the request into the specified {@link ImageView} and reports the
     * result to the given {@link Callback}.
     */
    public void into(ImageView target, Callback callback) {
        creator.into(target, callback);
    }

    /**
     * Fulfills the request into the specified {@link Target}. If a bitmap for the request's key is
     * already available it is handed to the target right away, otherwise the request is enqueued.
     */
    public void into(Target target) {
        // A request sized to its target (centerCrop) throws here: a Target has no bounds.
        creator.into(target);
    }

    /**
     * Defers sizing to the target ImageView's bounds.
     */
    /** Picasso keeps its targets weakly, so the builder stays referenced here while it loads. */
    private ImageLoader.Builder builder;

    /** Loads the image and hands it, or the placeholder, to builder. */
    public ImageRequestBuilder setBuilder(ImageLoader.Builder builder) {
        this.builder = builder;
        into(builder);
        return this;
    }

    public ImageRequestBuilder fit() {
        creator = creator.fit();
        return this;
    }

    /**
     * Scales the image to fit inside the target ImageView's bounds, keeping its aspect ratio.
     */
    public ImageRequestBuilder fitCenter() {
        creator = creator.fit().centerInside();
        return this;
    }

    /**
     * Crops the image to the target's bounds and then to the circle inscribed in them (avatars).
     */
    public ImageRequestBuilder circleCrop() {
        creator = creator.fit().centerCrop().transform(new CircleTransformation());
        return this;
    }

    /**
     * The request as configured so far, ready to be placed into a view.
     */
    public ImageRequestBuilder build() {
        return this;
    }

    /**
     * Applies the options set on this builder; the request keeps them until it is placed.
     */
    public ImageRequestBuilder applyOptions() {
        return this;
    }

    /**
     * Shows the given image resource while loading and when loading fails.
     */
    public ImageRequestBuilder defaultImage(int resId) {
        return placeholder(resId).errorResource(resId);
    }

    public ImageRequestBuilder placeholder(Drawable placeholderDrawable) {
        creator = creator.placeholder(placeholderDrawable);
        return this;
    }

    public ImageRequestBuilder error(int errorResId) {
        return errorResource(errorResId);
    }

    /**
     * Cuts the largest centred circle out of the loaded bitmap; outside it stays transparent.
     */
    static final class CircleTransformation implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap square = Bitmap.createBitmap(source, x, y, size, size);
            Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
            Bitmap circle = Bitmap.createBitmap(size, size, config);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            if (square != source) {
                square.recycle();
            }
            source.recycle();
            return circle;
        }

        @Override
        public String key() {
            return "circle";
        }
    }
}
