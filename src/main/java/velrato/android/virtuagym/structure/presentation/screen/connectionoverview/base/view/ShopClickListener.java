/*
 * A click handler tied to one row's holder and state that forwards a shop tap to the holder's
 * listener. The fragment then opens a shop URL for NeoHealth rows or shows a dialog for Google
 * Fit.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state.ConnectionOverviewState;

final class ShopClickListener implements View.OnClickListener {
    final ConnectionListItemViewHolder holder;
    final ConnectionOverviewState state;

    ShopClickListener(ConnectionListItemViewHolder holder, ConnectionOverviewState state) {
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final void onClick(View v) {
        holder.listener.onShopClicked(state);
    }
}
