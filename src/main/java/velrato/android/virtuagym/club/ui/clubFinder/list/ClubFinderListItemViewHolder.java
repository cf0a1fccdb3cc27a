/*
 * Holds the views of one club row, looked up once when the holder is created, together with the
 * listener that reports a tapped row.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.BusProvider;

/**
 * One club row of the club finder's list (view_holder_club_list_item).
 */
public final class ClubFinderListItemViewHolder extends RecyclerView.ViewHolder {

    final ImageView thumbView;
    final TextView nameView;
    final TextView addressView;
    final TextView openingHoursView;
    final View openingHoursContainer;

    /**
     * The lookups run once per holder, so a recycled row reuses them when it is rebound; an id
     * missing from the layout leaves its field null.
     */
    public ClubFinderListItemViewHolder(View itemView) {
        super(itemView);
        thumbView = (ImageView) itemView.findViewById(R.id.club_thumb);
        nameView = (TextView) itemView.findViewById(R.id.club_name);
        addressView = (TextView) itemView.findViewById(R.id.club_address);
        openingHoursView = (TextView) itemView.findViewById(R.id.club_opening_hours);
        openingHoursContainer = itemView.findViewById(R.id.club_opening_hours_container);
    }

    /**
     * Tapping a row posts {@link ClubListItemClickedEvent} with the row's club.
     */
    static final class ItemClickListener implements View.OnClickListener {

        /**
         * Both are fixed at construction. The posted item is always this one, so a holder rebound
         * to another club needs a new listener.
         */
        final ClubFinderListItemViewHolder holder;
        final ClubFinderListItem item;

        ItemClickListener(ClubFinderListItemViewHolder holder, ClubFinderListItem item) {
            this.holder = holder;
            this.item = item;
        }

        @Override
        public final void onClick(View v) {
            // The clicked view is ignored; the event carries only the item the listener was built
            // with.
            BusProvider.getBus().post(new ClubListItemClickedEvent(item));
        }
    }
}
