package velrato.android.virtuagym.club.ui.clubSwitcher;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.goetfit.R;

/**
 * Holds one club row's thumbnail, name, address and opening-hours views for ClubSwitcherAdapter.
 */
class ClubSwitcherItemViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.club_thumb)
    ImageView thumbView;

    @InjectView(R.id.club_name)
    TextView nameView;

    @InjectView(R.id.club_address)
    TextView addressView;

    @InjectView(R.id.club_opening_hours)
    TextView openingHoursView;

    /**
     * Parent of the hours text, hidden as a whole when a club has no hours.
     */
    @InjectView(R.id.club_opening_hours_container)
    View openingHoursContainer;

    public ClubSwitcherItemViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor means every field is set before onBindViewHolder first uses
        // it.
        ButterKnife.inject(this, itemView);
    }
}
