/*
 * Holds the avatar, title and joined-marker views of one group row, and reports taps to an
 * OnGroupClickListener with the row's position.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.virtuagym.pro.goetfit.R;

public final class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView groupAvatar;
    public TextView groupTitle;
    public ImageView joinedSign;

    public OnGroupClickListener listener;

    ImageView touchView;

    public GroupViewHolder(View v) {
        super(v);
        groupAvatar = (ImageView) v.findViewById(R.id.group_avatar);
        groupTitle = (TextView) v.findViewById(R.id.group_title);
        joinedSign = (ImageView) v.findViewById(R.id.joined_sign);
        touchView = (ImageView) v.findViewById(R.id.touch_view);

        // If the layout has a touch_view, only that view reacts to taps; otherwise the whole row
        // does.
        if (touchView != null) {
            touchView.setOnClickListener(this);
        } else {
            itemView.setOnClickListener(this);
        }
    }

    @Override
    public final void onClick(View v) {
        if (listener != null) {
            // Passes itemView rather than the tapped view, so the listener gets the same view
            // whichever target took the tap. With no listener set, taps do nothing.
            listener.onGroupClick(itemView, getPosition());
        }
    }

    public interface OnGroupClickListener {
        void onGroupClick(View v, int position);
    }
}
