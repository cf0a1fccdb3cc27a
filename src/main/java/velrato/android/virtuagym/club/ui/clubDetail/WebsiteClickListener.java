/*
 * Posts a WebsiteClickedEvent with the website field of the stored ClubInfo, read at click time.
 * The holder is needed only to create the inner event class.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;

import velrato.android.virtuagym.BusProvider;

final class WebsiteClickListener implements View.OnClickListener {

    final ClubDetailHeaderViewHolder holder;
    final ClubInfo info;

    WebsiteClickListener(ClubDetailHeaderViewHolder headerViewHolder, ClubInfo info) {

        holder = headerViewHolder;
        this.info = info;
    }

    @Override
    public final void onClick(View v) {

        BusProvider.getBus().post(holder.new WebsiteClickedEvent(info.website));
    }
}
