/*
 * Posts an AddressClickedEvent on the event bus when clicked, leaving the reaction to subscribers.
 * The stored holder is needed to create the inner event class.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;

import velrato.android.virtuagym.BusProvider;

final class AddressClickListener implements View.OnClickListener {

    final ClubDetailHeaderViewHolder holder;

    AddressClickListener(ClubDetailHeaderViewHolder headerViewHolder) {

        holder = headerViewHolder;
    }

    @Override
    public final void onClick(View v) {

        BusProvider.getBus().post(holder.new AddressClickedEvent());
    }
}
