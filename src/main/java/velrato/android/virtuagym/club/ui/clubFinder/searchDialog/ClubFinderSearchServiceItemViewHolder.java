/*
 * Holds one service row's icon and checkbox. The constructor binds the views by id and then runs
 * the component injection. The nested event reports a checkbox change to the bus.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.support.design.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.injection.ComponentProvider;

public class ClubFinderSearchServiceItemViewHolder extends RecyclerView.ViewHolder {
    @InjectView(velrato.android.virtuagym.pro.goetfit.R.id.icon) ImageView mIcon;
    ImageLoader imageLoader;
    @InjectView(R.id.checkbox) CheckBox checkBox;

    public ClubFinderSearchServiceItemViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);

        // ButterKnife sets only the two view fields, while the adapter also calls imageLoader on
        // every bind.
        ComponentProvider.from(itemView).inject(this);
    }

    /**
     * An event that occurs when the user checks or unchecks a checkBox
     */
    final class ServiceCheckedEvent {
        final int position;
        final boolean checked;

        public ServiceCheckedEvent(int position, boolean checked) {
            this.position = position;
            this.checked = checked;
        }
    }
}
