/*
 * Binds club finder entries to list rows. onCreateViewHolder inflates a row. onBindViewHolder
 * fills the logo, name, address and today's opening hours from a ClubFinderListItem, then attaches
 * a click listener tied to that item. Both the row count and the row data come from the items
 * list.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.pro.goetfit.R;

import java.util.ArrayList;
import java.util.List;

public final class ClubFinderListAdapter extends RecyclerView.Adapter<ClubFinderListItemViewHolder> {

    /**
     * Package-visible, so other code in this package can fill it. getItemCount reads its size
     * directly, so the rows only reflect a change to it after the adapter is notified.
     */
    List<ClubFinderListItem> items = new ArrayList<>();

    @Override
    public final void onBindViewHolder(ClubFinderListItemViewHolder clubListItemViewHolder, int i) {
        ClubFinderListItem item = items.get(i);

        // Stays null when the item has neither logo field, for example when logoName is "" and
        // logoPath is null.
        String logoUrl;
        if (TextUtils.isEmpty(item.logoName) && TextUtils.isEmpty(item.logoPath)) {
            logoUrl = null;
        } else {
            // Use logoName when present, otherwise fall back to logoPath
            String logo = TextUtils.isEmpty(item.logoName) ? item.logoPath : item.logoName;
            // With logoName "" and logoPath "a.png", this gives the static host followed by
            // "/thumb/clubapplogo/l/a.png".
            logoUrl = BaseApplication.instance.getStaticHostname() + "/thumb/clubapplogo/l/" + logo;
        }
        new ImageLoader(clubListItemViewHolder.thumbView.getContext()).load(logoUrl)
                .into(clubListItemViewHolder.thumbView);

        clubListItemViewHolder.nameView.setText(item.name);
        clubListItemViewHolder.addressView.setText(item.address);

        // The container stays hidden unless opening periods exist. When they do, an empty result
        // for today shows the closed string instead.
        if (item.openingHours.hasOpeningPeriods()) {
            String todaysOpeningHours = item.openingHours.getTodayHours();
            if (!TextUtils.isEmpty(todaysOpeningHours)) {
                clubListItemViewHolder.openingHoursView.setText(todaysOpeningHours);
            } else {
                clubListItemViewHolder.openingHoursView.setText(
                        clubListItemViewHolder.itemView.getResources().getString(R.string.closed));
            }
            clubListItemViewHolder.openingHoursContainer.setVisibility(View.VISIBLE);
        } else {
            clubListItemViewHolder.openingHoursContainer.setVisibility(View.GONE);
        }

        // Set on every bind, because a recycled holder would otherwise keep the listener of the
        // item it showed before.
        clubListItemViewHolder.itemView.setOnClickListener(new ClubFinderListItemViewHolder.ItemClickListener(clubListItemViewHolder, item));
    }

    @Override
    public final ClubFinderListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_holder_club_list_item, viewGroup, false);
        return new ClubFinderListItemViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
