/*
 * Binds MenuItemModel entries to navigation menu rows. Each row is an icon and a label taken from
 * the resource ids in the item's menuItem. Rows are NavigationMenuItemViewHolder instances, and a
 * tap posts the bound model through NavigationMenuEvents.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.NavigationMenuEvents;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuItemModel;

import java.util.ArrayList;
import java.util.List;

public final class NavigationMenuAdapter extends RecyclerView.Adapter {

    List<MenuItemModel> items = new ArrayList<>();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NavigationMenuItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_navigation_menu_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NavigationMenuItemViewHolder holder = (NavigationMenuItemViewHolder) viewHolder;
        final MenuItemModel item = items.get(position);

        holder.mImageView.setImageResource(item.menuItem.iconResId);
        // The icon is tinted with the label's text color as it is at bind time, so icon and text
        // match. SRC_ATOP keeps the icon's shape and alpha and replaces its color.
        holder.mImageView.setColorFilter(holder.mTextView.getCurrentTextColor(), PorterDuff.Mode.SRC_ATOP);

        // titleResId is a string resource id, so the TextView resolves the text itself.
        holder.mTextView.setText(item.menuItem.titleResId);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                NavigationMenuEvents.getInstance();
                NavigationMenuEvents.postItem(item);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
