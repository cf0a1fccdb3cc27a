/*
 * Holds the views of one connection row, the listener that row events are forwarded to, and an Rx
 * subscription the row may own. The small listener classes in this package call back into it. A
 * toggle recolours the switch through tintSwitch, and the timed update action writes
 * formatUpdatedAt's text into mUpdateAt. The fragment calls unsubscribe on visible holders when it
 * pauses, so that subscription stops with the screen.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state.ConnectionOverviewState;

import rx.Subscription;

public class ConnectionListItemViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.connection_card) CardView mCard;
    @InjectView(R.id.connection_info_container) RelativeLayout mDeviceInfoContainer;

    @InjectView(R.id.connection_image) ImageView mImage;
    @InjectView(R.id.connection_name) TextView mName;
    @InjectView(R.id.connection_switch) SwitchCompat mEnableSwitch;
    @InjectView(R.id.connection_updated_at) TextView mUpdateAt;

    @InjectView(R.id.connection_button_container) RelativeLayout mButtonContainer;
    @InjectView(R.id.connection_right_button) TextView mRightButton;
    @InjectView(R.id.connection_left_button) TextView mLeftButton;

    /**
     * May be null for a row that never started one; unsubscribe checks for that.
     */
    Subscription subscription;
    ConnectionItemListener listener;

    /**
     * The listener is stored before injection, and injection throws if any required view id is
     * missing from itemView.
     */
    public ConnectionListItemViewHolder(View itemView, ConnectionItemListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.inject(this, itemView);
    }

    final void unsubscribe() {
        // The null and isUnsubscribed checks make repeated calls, or calls on rows without a
        // subscription, do nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    final String formatUpdatedAt(long updatedAtMillis) {
        long nowMillis = System.currentTimeMillis();
        Context context = itemView.getContext();
        CharSequence relativeTime = DateUtils
                .getRelativeTimeSpanString(updatedAtMillis, nowMillis, 0, DateUtils.FORMAT_ABBREV_ALL);

        // The result is the updated string resource, a space, then the span, for example that
        // string followed by a span such as "5 min. ago".
        return String.format("%s %s", context.getString(R.string.updated), relativeTime.toString());
    }

    final void tintSwitch(boolean connected) {
        // Off uses the support library's dark primary colour; on replaces it with the app's accent
        // colour.
        int color = itemView.getResources().getColor(android.support.design.R.color.primary_dark_material_light);
        if (connected) {
            color = Virtuagym.getAccentColor(itemView.getContext());
        }
        // The track uses the same colour at alpha 127 of 255, about half opacity, so it stays
        // lighter than the thumb.
        int trackColor = ColorUtils.setAlphaComponent(color, 127);

        // mutate() gives this switch its own drawable state, so the filter does not recolour other
        // switches that share the drawable. MULTIPLY combines the colour with the drawable's own
        // pixels.
        mEnableSwitch.getThumbDrawable().mutate().setColorFilter(color,
                PorterDuff.Mode.MULTIPLY);
        mEnableSwitch.getTrackDrawable().mutate().setColorFilter(trackColor,
                PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Implemented by the fragment. Each method receives the state bound to the row whose view
     * fired.
     */
    interface ConnectionItemListener {
        void onItemClicked(final ConnectionOverviewState state);

        void onItemToggled(final ConnectionOverviewState state, boolean enable);

        void onShopClicked(final ConnectionOverviewState state);

        void onDetailsClicked(final ConnectionOverviewState state);
    }
}
