package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.devicesettings;

import android.content.DialogInterface;

import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.ConnectionOverviewBus;

/**
 * When the device scanner closes, for whatever reason, the router lets go of it and the overview
 * reloads its connections, so a device that was just chosen shows as connected.
 */
final class DismissListener implements DialogInterface.OnDismissListener {
    final DeviceRouter deviceRouter;

    DismissListener(DeviceRouter deviceRouter) {
        this.deviceRouter = deviceRouter;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        deviceRouter.scannerDialog = null;
        ConnectionOverviewBus.getInstance();
        ConnectionOverviewBus.emit();
    }
}
