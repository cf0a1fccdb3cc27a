/*
 * Fills RecyclerView card rows from a list of connection states, one row per entry in items.
 * onCreateViewHolder inflates the row layout and passes the adapter's listener to each holder.
 * onBindViewHolder then overwrites that holder's text, switch, buttons and click handlers for one
 * position, so a recycled row shows the new item. User actions on a row leave through the holder's
 * listener as toggle, shop and details callbacks that carry the bound state. Connected rows with a
 * positive timestamp also run a one-second timer that rewrites their update text.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state.ConnectionOverviewState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class ConnectionListAdapter extends RecyclerView.Adapter {
    /**
     * Read only in onCreateViewHolder, so a holder gets whatever value this field held when that
     * holder was created.
     */
    ConnectionListItemViewHolder.ConnectionItemListener listener;

    /**
     * Backs getItemCount and onBindViewHolder by index; while it is empty the list shows no rows.
     */
    List<ConnectionOverviewState> items = new ArrayList<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ConnectionListItemViewHolder
        // instances.
        final ConnectionListItemViewHolder connectionListItemViewHolder = (ConnectionListItemViewHolder) holder;
        final ConnectionOverviewState connectionState = items.get(position);
        // Called on every bind, before the subscription field may be replaced below, so the holder
        // can drop what it held for a previously bound item.
        connectionListItemViewHolder.unsubscribe();
        connectionListItemViewHolder.mImage.setImageResource(connectionState.getLayoutId());

        connectionListItemViewHolder.mName.setText(connectionListItemViewHolder.itemView.getContext().getString(connectionState.getTitleResId()));

        // Only a positive value on a connected item shows a time; with 0 or a disconnected item
        // the else branch clears the text instead.
        final long updatedAt = connectionState.getDeviceType().toMillis();

        if (updatedAt > 0 && connectionState.isConnected()) {
            // Set once right away because the interval's first tick comes only after one second.
            String message = connectionListItemViewHolder.formatUpdatedAt(updatedAt);
            connectionListItemViewHolder.mUpdateAt.setText(message);

            // Refreshes the "updated at" text every second
            connectionListItemViewHolder.subscription = rx.Observable.interval(1L, TimeUnit.SECONDS, Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {

                        @Override
                        public void call(Long aLong) {
                            String message = connectionListItemViewHolder.formatUpdatedAt(updatedAt);
                            connectionListItemViewHolder.mUpdateAt.setText(message);

                        }
                    });
        } else {
            // Clears text a recycled view may still carry from a connected item bound earlier.
            connectionListItemViewHolder.mUpdateAt.setText(null);
        }

        connectionListItemViewHolder.tintSwitch(connectionState.isConnected());

        // setChecked fires a registered listener whenever the state changes, so the old listener
        // is removed first; otherwise binding would report a toggle the user never made.
        connectionListItemViewHolder.mEnableSwitch.setOnCheckedChangeListener(null);
        connectionListItemViewHolder.mEnableSwitch.setChecked(connectionState.isConnected());

        connectionListItemViewHolder.mDeviceInfoContainer.setOnClickListener(null);
        connectionListItemViewHolder.mDeviceInfoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle goes through the checked-change listener set below, so tapping the info
                // area reports onItemToggled just like tapping the switch.
                connectionListItemViewHolder.mEnableSwitch.toggle();
            }
        });

        connectionListItemViewHolder.mEnableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                connectionListItemViewHolder.listener.onItemToggled(connectionState, isChecked);
                // Recolors the switch right away, without waiting for a rebind, so it matches the
                // new checked state.
                connectionListItemViewHolder.tintSwitch(isChecked);
            }
        });

        if (connectionState.isSupported()) {
            connectionListItemViewHolder.mLeftButton.setVisibility(View.VISIBLE);
            connectionListItemViewHolder.mLeftButton.setTextColor(Virtuagym.getAccentColor(connectionListItemViewHolder.itemView.getContext()));
            // Text comes from getDeviceCount; the click handler is set fresh on every bind so it
            // always holds this position's state.
            connectionListItemViewHolder.mLeftButton.setText(connectionState.getDeviceCount());
            connectionListItemViewHolder.mLeftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    connectionListItemViewHolder.listener.onShopClicked(connectionState);
                }
            });
        } else {
            connectionListItemViewHolder.mLeftButton.setVisibility(View.GONE);
        }

        if (connectionState.isEnabled()) {
            connectionListItemViewHolder.mRightButton.setVisibility(View.VISIBLE);
            connectionListItemViewHolder.mRightButton.setText(connectionState.getIconResId());

            // While paired, a tap on the card opens the device and the button container its
            // details; otherwise both lose their click handling and the right button uses the
            // disabled text color.
            if (connectionState.isScanning()) {
                connectionListItemViewHolder.mCard.setOnClickListener(new ItemClickListener(connectionListItemViewHolder, connectionState));

                View.OnClickListener buttonListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        connectionListItemViewHolder.listener.onDetailsClicked(connectionState);
                    }
                };
                connectionListItemViewHolder.mButtonContainer.setOnClickListener(buttonListener);
                connectionListItemViewHolder.mButtonContainer.setEnabled(true);

                int resId = Virtuagym.getAccentColor(connectionListItemViewHolder.itemView.getContext());
                connectionListItemViewHolder.mRightButton.setTextColor(resId);
                connectionListItemViewHolder.mRightButton.setVisibility(View.VISIBLE);
            } else {
                connectionListItemViewHolder.mCard.setOnClickListener(null);
                connectionListItemViewHolder.mButtonContainer.setOnClickListener(null);
                connectionListItemViewHolder.mButtonContainer.setEnabled(false);

                // Resolves the disabled text color value from resources, while the other branch
                // uses the accent color.
                int resId2 = connectionListItemViewHolder.itemView.getResources().getColor(R.color.button_text_disabled);
                connectionListItemViewHolder.mRightButton.setTextColor(resId2);
                connectionListItemViewHolder.mRightButton.setVisibility(View.VISIBLE);
            }
        } else {
            // Handlers are cleared so a row recycled from an enabled item keeps no clicks tied to
            // that earlier state.
            connectionListItemViewHolder.mCard.setOnClickListener(null);
            connectionListItemViewHolder.mButtonContainer.setOnClickListener(null);
            connectionListItemViewHolder.mRightButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_connections_item, parent, false);
        return new ConnectionListItemViewHolder(itemView, listener);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

}
