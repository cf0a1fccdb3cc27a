/*
 * Holds the views of one club row and the image loader that fills its icon. The constructor binds
 * the annotated views with ButterKnife, then asks the component found through the item view to
 * inject imageLoader. Both steps finish before ClubSwitchAdapter binds any data, and
 * onBindViewHolder uses all five fields.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;

public class ClubSwitchViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.club_icon) ImageView mClubIcon;
    @InjectView(R.id.club_icon_background) RelativeLayout mClubIconBackground;
    @InjectView(R.id.club_name) TextView mClubName;
    @InjectView(R.id.club_opening_hours) TextView mClubOpeningHours;

    ImageLoader imageLoader;

    public ClubSwitchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        ComponentProvider.from(itemView).inject(this);
    }
}
