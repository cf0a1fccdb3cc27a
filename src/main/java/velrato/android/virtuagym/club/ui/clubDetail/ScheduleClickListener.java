package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;

import velrato.android.virtuagym.BusProvider;

/**
 * Posts a ScheduleClickedEvent with the club's schedule link, read from info at click time.
 */
final class ScheduleClickListener implements View.OnClickListener {

    final ClubDetailHeaderViewHolder holder;
    final ClubInfo info;

    ScheduleClickListener(ClubDetailHeaderViewHolder headerViewHolder, ClubInfo info) {
        holder = headerViewHolder;
        this.info = info;
    }

    @Override
    public final void onClick(View v) {
        BusProvider.getBus().post(holder.new ScheduleClickedEvent(info.schedule));
    }
}
