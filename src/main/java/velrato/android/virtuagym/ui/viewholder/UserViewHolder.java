/*
 * Holds the avatar, name and online-indicator views of one user row. onClick reports the row's
 * position to an OnUserClickListener, and runs only on views that were given this holder as their
 * click listener.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.virtuagym.pro.goetfit.R;

public final class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView avatarImage;
    public TextView usernameText;
    public View onlineIndicator;

    public OnUserClickListener listener;

    public UserViewHolder(View v) {
        super(v);

        usernameText = (TextView) v.findViewById(R.id.username);
        avatarImage = (ImageView) v.findViewById(R.id.user_profileimg);
        onlineIndicator = v.findViewById(R.id.online_circle);
    }

    @Override
    public final void onClick(final View v) {
        // With no listener set, clicks are ignored.
        if (listener != null) {
            listener.onPositionClick(getPosition());
        }
    }

    public interface OnUserClickListener {
        void onPositionClick(int position);
    }
}
