/*
 * Binds a list of ClubSwitchItem values to club rows in a RecyclerView, showing the club image, a
 * tinted icon background, the name and the opening hours. Rows are ClubSwitchViewHolder instances
 * that carry their own image loader, and a tap on a row posts the bound item through
 * NavigationMenuEvents.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.NavigationMenuEvents;

import java.util.ArrayList;
import java.util.List;

public final class ClubSwitchAdapter extends RecyclerView.Adapter {

    /**
     * Read by position in onBindViewHolder and by size in getItemCount; nothing in this class
     * notifies the adapter when the list changes.
     */
    List<ClubSwitchItem> items = new ArrayList<>();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_club_switch_item, parent,false);
        return new ClubSwitchViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ClubSwitchViewHolder holder = (ClubSwitchViewHolder) viewHolder;
        final ClubSwitchItem item = items.get(position);

        // Club icon
        holder.imageLoader
                .load(item.imageUrl)
                .build()
                .into(holder.mClubIcon);

        // Overlay color
        int color = Color.parseColor("#" + item.color);
        // item.color is held without the leading '#', so "FF8800" becomes "#FF8800";
        // Color.parseColor throws IllegalArgumentException for a value it cannot parse. mutate()
        // gives this row its own background drawable, so the filter does not tint other views
        // sharing that drawable's state.
        holder.mClubIconBackground
                .getBackground()
                .mutate()
                .setColorFilter(color, PorterDuff.Mode.SRC_IN);

        // Texts
        holder.mClubName.setText(item.name);
        holder.mClubOpeningHours.setText(item.openingHours);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                NavigationMenuEvents.getInstance();
                NavigationMenuEvents.postClubSwitchItem(item);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
