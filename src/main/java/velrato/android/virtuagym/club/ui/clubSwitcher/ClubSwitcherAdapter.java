/*
 * Shows ClubItem rows in the club switcher list: binding a row loads the logo, sets name, address
 * and opening hours, colors selected rows, and makes a tap post a ClubSelectedEvent with the club
 * id. The list starts empty, so the count is 0 until ClubSwitcher replaces it with the loaded
 * clubs.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.pro.goetfit.R;

import java.util.ArrayList;
import java.util.List;

final class ClubSwitcherAdapter extends RecyclerView.Adapter {

    List<ClubItem> clubs;

    public ClubSwitcherAdapter() {
        this.clubs = new ArrayList<>();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast matches.
        final ClubSwitcherItemViewHolder viewHolder = (ClubSwitcherItemViewHolder) holder;

        final ClubItem club = clubs.get(position);

        String logoUrl = club.logoUrl;
        // A new ImageLoader per bind loads the logo address into the thumbnail.
        new ImageLoader(viewHolder.itemView.getContext()).load(logoUrl).into(viewHolder.thumbView);

        String name = club.name;
        viewHolder.nameView.setText(name);

        String address = club.address;
        viewHolder.addressView.setText(address);

        // Copied into a final local so the listener posts the id this row was bound with.
        final long clubId = club.id;
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                BusProvider.getBus().post(new ClubSelectedEvent(clubId));
            }
        });

        // Both branches set a color because holders are reused; without the white branch a
        // recycled row could keep the selected background.
        if (club.selected) {
            viewHolder.itemView.setBackgroundColor(viewHolder.itemView.getResources().getColor(R.color.selected_color_primary));
        } else {
            viewHolder.itemView.setBackgroundColor(viewHolder.itemView.getResources().getColor(android.R.color.white));
        }

        String openingHours  = club.openingHours;
        // Null or empty hours hide the whole container; the VISIBLE branch is needed for recycled
        // rows that were hidden before.
        if (TextUtils.isEmpty(openingHours)) {
            viewHolder.openingHoursContainer.setVisibility(View.GONE);
        } else {
            viewHolder.openingHoursView.setText(openingHours);
            viewHolder.openingHoursContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies layout parameters.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_club_list_item, parent, false);
        return new ClubSwitcherItemViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return clubs.size();
    }
}
