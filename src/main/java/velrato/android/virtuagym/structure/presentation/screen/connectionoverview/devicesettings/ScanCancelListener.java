/*
 * When the user cancels the scanning dialog, emits on ConnectionOverviewBus and then cancels the
 * dialog; ScanPermissionCallback installs it on each scanner dialog it opens.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.devicesettings;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.SingleButtonCancelDialog;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.ConnectionOverviewBus;

/**
 * Called if the user cancels out of the "scanning" dialog.
 */
final class ScanCancelListener implements SingleButtonCancelDialog.CancelListener {
    final DeviceRouter deviceRouter;

    ScanCancelListener(DeviceRouter deviceRouter) {
        this.deviceRouter = deviceRouter;
    }

    @Override public final void onCancel(Dialog dialog) {
        ConnectionOverviewBus.getInstance();
        ConnectionOverviewBus.emit();
        dialog.cancel();
    }
}
