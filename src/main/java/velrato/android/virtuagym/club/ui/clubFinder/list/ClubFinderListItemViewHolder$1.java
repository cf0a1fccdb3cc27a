package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.view.View;

import velrato.android.virtuagym.BusProvider;

/**
 * Tapping a row posts {@link ClubListItemClickedEvent} with the row's club.
 */
final class ClubFinderListItemViewHolder$1 implements View.OnClickListener {

    final ClubFinderListItemViewHolder holder;
    final ClubFinderListItem item;

    ClubFinderListItemViewHolder$1(ClubFinderListItemViewHolder holder, ClubFinderListItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        BusProvider.getBus().post(new ClubListItemClickedEvent(item));
    }
}
