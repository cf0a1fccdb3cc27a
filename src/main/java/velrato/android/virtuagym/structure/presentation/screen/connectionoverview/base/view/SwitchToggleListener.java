/*
 * Flips the row's switch on a click of the attached view. Because setChecked fires the
 * checked-change listener, the click follows the same toggle path as touching the switch.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.view.View;

final class SwitchToggleListener implements View.OnClickListener {
    final ConnectionListItemViewHolder holder;

    SwitchToggleListener(ConnectionListItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.mEnableSwitch.setChecked(!holder.mEnableSwitch.isChecked());
    }
}
