/*
 * Forwards a click to the opening hours container through performClick, so that the container's
 * own click listener runs; no event is posted here.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;

final class OpeningHoursClickListener implements View.OnClickListener {

    final ClubDetailHeaderViewHolder holder;

    OpeningHoursClickListener(ClubDetailHeaderViewHolder headerViewHolder) {

        holder = headerViewHolder;
    }

    @Override
    public final void onClick(View v) {

        holder.mOpeningHoursContainer.performClick();
    }
}
