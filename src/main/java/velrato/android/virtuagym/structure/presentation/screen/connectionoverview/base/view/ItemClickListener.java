/*
 * A click handler tied to one row's holder and state that forwards a row click to the holder's
 * listener. The fragment then opens the measurement screen or the settings, depending on the
 * device type.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state.ConnectionOverviewState;

final class ItemClickListener implements View.OnClickListener {
    final ConnectionListItemViewHolder holder;
    final ConnectionOverviewState state;

    ItemClickListener(ConnectionListItemViewHolder holder, ConnectionOverviewState state) {
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final void onClick(View v) {
        holder.listener.onItemClicked(state);
    }
}
