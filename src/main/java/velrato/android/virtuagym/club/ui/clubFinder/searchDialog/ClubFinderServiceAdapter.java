/*
 * Shows the club services as checkbox rows in the search dialog. Each bind loads the icon, labels
 * the checkbox, sets its state from the item and posts user changes as ServiceCheckedEvent on the
 * bus. It never changes selected itself: the dialog does that and hands the list back through
 * updateItems, which redraws every row.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.pro.goetfit.R;

import java.util.ArrayList;
import java.util.List;

final class ClubFinderServiceAdapter extends RecyclerView.Adapter<ClubFinderSearchServiceItemViewHolder> {
    private List<ClubFinderServiceItem> items = new ArrayList<>();

    @Override
    public final void onBindViewHolder(final ClubFinderSearchServiceItemViewHolder viewHolder, final int i) {
        final ClubFinderServiceItem item = items.get(i);

        // The builder receives either the loaded bitmap or the placeholder drawable and puts it
        // into the icon view.
        viewHolder.imageLoader.load(item.imageUrl).setBuilder(new ImageLoader.Builder() {
            @Override
            public final void onImageResource(Bitmap bitmap) {
                viewHolder.mIcon.setImageBitmap(bitmap);
            }

            @Override
            public final void onPlaceHolderResource(Drawable imageResource) {
                viewHolder.mIcon.setImageDrawable(imageResource);
            }
        });
        viewHolder.checkBox.setText(item.name);

        // Removes a recycled row's old listener first, so setting the checked state here does not
        // post an event for a change the user never made.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(item.selected);
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
                // getAdapterPosition is read when the box changes rather than using the bound
                // index i, which may be stale if rows moved after binding.
                BusProvider.getBus().post(viewHolder.new ServiceCheckedEvent(viewHolder.getAdapterPosition(), isChecked));
            }
        });
    }

    @Override
    public final ClubFinderSearchServiceItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_holder_club_service_item, viewGroup, false);
        return new ClubFinderSearchServiceItemViewHolder(view);
    }

    /**
     * Keeps the given list itself, so the dialog's initial empty services list and this adapter
     * start out as one shared list.
     */
    public ClubFinderServiceAdapter(List<ClubFinderServiceItem> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final void updateItems(List<ClubFinderServiceItem> services) {
        this.items = services;
        notifyDataSetChanged();
    }
}
