/*
 * A click handler tied to one row's holder and state that forwards the click as a details request
 * to the holder's listener. The fragment then opens device settings for NeoHealth rows and ignores
 * all other states.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state.ConnectionOverviewState;

final class DetailsClickListener implements View.OnClickListener {
    final ConnectionListItemViewHolder holder;
    final ConnectionOverviewState state;

    DetailsClickListener(ConnectionListItemViewHolder holder, ConnectionOverviewState state) {
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final void onClick(View v) {
        holder.listener.onDetailsClicked(state);
    }
}
