package velrato.android.common.structure.presentation.d;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.TargetAction;
import com.squareup.picasso.Utils;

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
        RequestCreator requestCreator = creator;
        // Setting this flag makes into(Target) throw, so center-cropped requests must go into an
        // ImageView.
        requestCreator.d = true;
        Request.Builder data = requestCreator.b;
        // centerCrop and centerInside exclude each other; whichever is called second throws.
        if (data.g) {
            throw new IllegalStateException("Center crop can not be used after calling centerInside");
        }
        data.f = true;
        creator = requestCreator;
        return this;
    }

    /**
     * Centers the image inside bounds of 1000 by 1000.
     */
    public ImageRequestBuilder centerInside() {
        // The creator returned here replaces the stored one for all later calls.
        RequestCreator requestCreator = creator.a(1000, 1000);
        Request.Builder data = requestCreator.b;
        if (data.f) {
            throw new IllegalStateException("Center inside can not be used after calling centerCrop");
        }
        data.g = true;
        creator = requestCreator;
        return this;
    }

    /**
     * A placeholder image to be shown while the image is being loaded.
     *
     * @param placeholderResId - Resource ID of the placeholder image.
     */
    public ImageRequestBuilder placeholder(int placeholderResId) {
        RequestCreator requestCreator = creator;
        if (!requestCreator.e) {
            throw new IllegalStateException("Already explicitly declared as no placeholder.");
        }
        // A resource id of 0 is rejected, and only one placeholder may be set.
        if (placeholderResId == 0) {
            throw new IllegalArgumentException("Placeholder image resource invalid.");
        }
        if (requestCreator.j != null) {
            throw new IllegalStateException("Placeholder image already set.");
        }
        requestCreator.f = placeholderResId;
        creator = requestCreator;
        return this;
    }

    /**
     * If the image failed to load then this `Drawable` will be set as the target's drawable.
     */
    public ImageRequestBuilder errorDrawable(Drawable errorDrawable) {
        RequestCreator requestCreator = creator;
        // An error drawable and an error resource exclude each other; each setter throws if the
        // other is already set.
        if (requestCreator.g != 0) {
            throw new IllegalStateException("Error image already set.");
        }
        requestCreator.k = errorDrawable;
        creator = requestCreator;
        return this;
    }

    /**
     * If the image failed to load then this image resource will be set as the target's drawable.
     */
    public ImageRequestBuilder errorResource(int errorResId) {
        RequestCreator requestCreator = creator;
        // A resource id of 0 is rejected.
        if (errorResId == 0) {
            throw new IllegalArgumentException("Error image resource invalid.");
        }
        if (requestCreator.k != null) {
            throw new IllegalStateException("Error image already set.");
        }
        requestCreator.g = errorResId;
        creator = requestCreator;
        return this;
    }

    /**
     * Disable fading in the requested image view.
     */
    public ImageRequestBuilder noFade() {
        RequestCreator requestCreator = creator;
        requestCreator.c = true;
        creator = requestCreator;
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
        RequestCreator requestCreator = creator;
        // The start time is taken before any checks and goes into the built request.
        long started = System.nanoTime();
        Utils.a();
        // This flag is set by centerCrop, so that call cannot be combined with a Target.
        if (requestCreator.d) {
            throw new IllegalStateException("Fit cannot be used with a Target.");
        }
        if (!requestCreator.b.a()) {
            requestCreator.a.a(target);
            if (requestCreator.e) {
                requestCreator.a();
            }
        } else {
            Request request = requestCreator.a(started);
            String key = Utils.a(request);
            // The memory cache is only read when the request's memory policy permits it.
            if (MemoryPolicy.a(requestCreator.h)) {
                Bitmap bitmap = requestCreator.a.a(key);
                if (bitmap != null) {
                    requestCreator.a.a(target);
                    Picasso.LoadedFrom loadedFrom = Picasso.LoadedFrom.MEMORY;
                    // On a cache hit the target gets the bitmap at once and nothing is enqueued.
                    target.a(bitmap);
                    return;
                }
            }
            if (requestCreator.e) {
                requestCreator.a();
            }
            // The action carries the same key used for the cache lookup above.
            TargetAction action = new TargetAction(requestCreator.a, target, request, requestCreator.h, requestCreator.i, requestCreator.k, key, requestCreator.l, requestCreator.g);
            requestCreator.a.a(action);
        }
    }
}
