package velrato.android.virtuagym.club.ui.clubDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * We use this class for either a ClubDetailHeaderViewHolder or ClubDetailServiceItemViewHolder
 */
abstract class ClubDetailBaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Common supertype, so onCreateViewHolder can return either holder and onBindViewHolder can
     * cast by position.
     */
    public ClubDetailBaseViewHolder(View itemView) {
        super(itemView);
    }
}
