/*
 * Reacts to a row's switch changing state by first recolouring the switch through the holder's
 * tintSwitch, then passing the row's state and new checked value to the holder's listener. The
 * fragment's listener then enables or disables that connection. It also fires for setChecked calls
 * made in code, not only for touches.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.widget.CompoundButton;

import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state.ConnectionOverviewState;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ConnectionListItemViewHolder holder;
    final ConnectionOverviewState state;

    CheckedChangeListener(ConnectionListItemViewHolder holder, ConnectionOverviewState state) {
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        holder.tintSwitch(isChecked);
        holder.listener.onItemToggled(state, isChecked);
    }
}
