/*
 * Posts an AddToClubsClickedEvent on the event bus when clicked. The holder is needed only to
 * create the event, which is an inner class of ClubDetailHeaderViewHolder.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;

import velrato.android.virtuagym.BusProvider;

final class AddToClubsClickListener implements View.OnClickListener {

    final ClubDetailHeaderViewHolder holder;

    AddToClubsClickListener(ClubDetailHeaderViewHolder headerViewHolder) {

        holder = headerViewHolder;
    }

    @Override
    public final void onClick(View v) {

        BusProvider.getBus().post(holder.new AddToClubsClickedEvent());
    }
}
