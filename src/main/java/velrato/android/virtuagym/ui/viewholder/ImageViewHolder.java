/*
 * Shows an update made of one large image and reports taps on it to an OnImageClickListener. After
 * the base class binds the common parts, bind loads the "stream/imagexl" thumbnail URL into the
 * ImageView.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.support.design.R;
import android.view.View;
import android.widget.ImageView;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.SocialUpdate;

public final class ImageViewHolder extends SocialUpdateViewHolder {

    public ImageView image;

    public OnImageClickListener imageClickListener;

    public interface OnImageClickListener {
        void onImageClick(String url);
    }

    public ImageViewHolder(View v, int type) {
        super(v, type);
        image = (ImageView) v.findViewById(R.id.image);
    }

    @Override
    public final void bind(final SocialUpdate update, Activity activity, boolean commentOnClick) {
        super.bind(update, activity, commentOnClick);

        String url = Virtuagym.getThumbnailUrl("stream/imagexl", update.image);
        new ImageLoader(activity)
                .load(url)
                .build()
                .into(image);
        // A fresh click listener is set on each bind so it captures the current update. It passes
        // the raw update.image value, not the built URL. imageClickListener is read at tap time,
        // so it may be assigned after bind.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageClickListener != null) {
                    imageClickListener.onImageClick(update.image);
                }
            }
        });
    }
}
