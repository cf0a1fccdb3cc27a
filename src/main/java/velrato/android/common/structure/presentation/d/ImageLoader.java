package velrato.android.common.structure.presentation.d;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class ImageLoader {

    public Picasso mPicasso;
    private ImageRequestBuilder mBuilder;

    public ImageLoader(Context context) {
        mPicasso = Picasso.with(context);
    }

    public ImageRequestBuilder load(String path) {
        Picasso picasso = mPicasso;
        RequestCreator requestCreator;
        // A null path is allowed and gives a request with no Uri.
        if (path == null) {
            requestCreator = picasso.load((Uri) null);
        } else {
            // A blank or whitespace-only path throws.
            if (path.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            Uri uri = Uri.parse(path);
            requestCreator = picasso.load(uri);
        }
        return setBuilder(requestCreator);
    }

    public ImageRequestBuilder setBuilder(RequestCreator requestCreator) {
        // Each load replaces the stored builder, so only the latest request is kept.
        this.mBuilder = new ImageRequestBuilder(requestCreator);
        return mBuilder;
    }
}
