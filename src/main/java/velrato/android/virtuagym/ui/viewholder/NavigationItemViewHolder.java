/*
 * Recycler-view holder for a navigation entry with an avatar, a title, a touch overlay and a text
 * background, all bound by ButterKnife when it is built. A click forwards the holder's current
 * position to an optional OnItemSelectedListener.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.goetfit.R;

public class NavigationItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @InjectView(R.id.item_avatar)
    public ImageView item_avatar;

    @InjectView(R.id.item_title)
    public TextView item_title;

    @InjectView(R.id.touch_view)
    public ImageView touch_view;

    @InjectView(R.id.text_background)
    public RelativeLayout text_background;

    /**
     * Optional; clicks are ignored while it is null.
     */
    public OnItemSelectedListener listener;

    public NavigationItemViewHolder(View view) {
        super(view);
        ButterKnife.inject(this, view);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Reports the position at click time rather than a stored index, so a recycled holder
            // reports the row it currently shows.
            listener.onItemSelected(getPosition());
        }
    }

    /**
     * Callback that receives the position of the clicked item.
     */
    public interface OnItemSelectedListener {
        public void onItemSelected(int position);
    }

}
