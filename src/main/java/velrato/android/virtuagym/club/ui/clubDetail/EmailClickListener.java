/*
 * Posts an EmailClickedEvent with the email field of the stored ClubInfo on each click. The value
 * is read when clicked, not at construction.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;

import velrato.android.virtuagym.BusProvider;

final class EmailClickListener implements View.OnClickListener {

    final ClubDetailHeaderViewHolder holder;
    final ClubInfo info;

    EmailClickListener(ClubDetailHeaderViewHolder headerViewHolder, ClubInfo info) {

        holder = headerViewHolder;
        this.info = info;
    }

    @Override
    public final void onClick(View v) {

        BusProvider.getBus().post(holder.new EmailClickedEvent(info.email));
    }
}
