package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

/**
 * Reports a click as the holder's position. itemClickListener must be set before a click arrives.
 */
public final class ChallengeViewHolder$1 implements View.OnClickListener {
    final ChallengeViewHolder holder;

    public ChallengeViewHolder$1(final ChallengeViewHolder challengeViewHolder) {
        this.holder = challengeViewHolder;
    }

    @Override
    public void onClick(View v) {
        holder.itemClickListener.onItemClick(this.holder.getPosition());
    }
}
