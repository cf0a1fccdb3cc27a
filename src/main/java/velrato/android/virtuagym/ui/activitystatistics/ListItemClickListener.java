/*
 * Posts a ListItemClickEvent on the shared bus with the holder's adapter position read at tap
 * time, so the position stays current after items move.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.view.View;

import velrato.android.virtuagym.BusProvider;

final class ListItemClickListener implements View.OnClickListener {
    final ListItemViewHolder holder;

    ListItemClickListener(ListItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        BusProvider.getBus().post(holder.new ListItemClickEvent(holder.getAdapterPosition()));
    }
}
