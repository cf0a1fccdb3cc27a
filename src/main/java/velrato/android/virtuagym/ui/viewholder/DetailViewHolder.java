/*
 * Shows an update with a large detail image, a title and a body text, on top of the common card
 * parts bound by SocialUpdateViewHolder. bind loads the image from a URL built by
 * Virtuagym.getThumbnailUrl, then writes the two texts.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.goetfit.R;

public final class DetailViewHolder extends SocialUpdateViewHolder {

    public ImageView detailImage;
    public TextView detailTitle;
    public TextView detailText;

    public DetailViewHolder(View v, int type) {
        super(v, type);

        detailImage = (ImageView) v.findViewById(R.id.detail_image);
        detailTitle = (TextView) v.findViewById(R.id.detail_title);
        detailText = (TextView) v.findViewById(R.id.detail_text);
    }

    @Override
    public final void bind(SocialUpdate update, Activity activity, boolean commentOnClick) {
        super.bind(update, activity, commentOnClick);

        // The "stream/detailimagexl" key picks the thumbnail variant for the image name held in
        // update.detailImage.
        String detailUrl = Virtuagym.getThumbnailUrl("stream/detailimagexl", update.detailImage);
        new ImageLoader(activity)
                .load(detailUrl)
                .build()
                .into(detailImage);

        // A null title or text is replaced with an empty string, so a recycled holder never keeps
        // the previous update's values.
        if (update.detailTitle != null) {
            detailTitle.setText(update.detailTitle);
        } else {
            detailTitle.setText("");
        }

        if (update.detailText != null) {
            detailText.setText(update.detailText);
        } else {
            detailText.setText("");
        }
    }
}
