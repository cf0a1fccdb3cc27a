/*
 * Holds the icon and label of one service row. The constructor first binds both views from
 * itemView, then asks the component found for that view to fill imageLoader and colorProvider. The
 * adapter's Target relies on those two fields when it loads the icon.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;

public class ClubDetailServiceItemViewHolder extends ClubDetailBaseViewHolder {
    @InjectView(R.id.icon)
    ImageView mIcon;

    @InjectView(android.support.design.R.id.text)
    TextView mText;

    /**
     * Null until the component's inject call in the constructor sets it.
     */
    ImageLoader imageLoader;

    ColorProvider colorProvider;

    public ClubDetailServiceItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        ComponentProvider.getComponent(itemView).inject(this);
    }
}
