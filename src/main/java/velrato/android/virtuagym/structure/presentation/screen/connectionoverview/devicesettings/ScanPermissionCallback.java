/*
 * Handles the outcome of the permission request for scanning one Neo Health device. When granted,
 * it opens a new BLE scanner dialog wired to a DeviceSelectedListener, a ScanCancelListener and a
 * DismissListener, and stores it in the router. When denied, it shows a dialog whose buttons
 * OkCancelHandler handles.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.devicesettings;

import velrato.android.common.structure.presentation.e.PermissionFragment;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDeviceScannerDialog;

/**
 * Fired at the outcome of a permission request, and routes
 * the user appropriately.
 */
public final class ScanPermissionCallback implements PermissionFragment.PermissionCallback {
    final DeviceRouter deviceRouter;
    final NeoHealthDevice device;

    public ScanPermissionCallback(DeviceRouter deviceRouter, NeoHealthDevice device) {
        this.deviceRouter = deviceRouter;
        this.device = device;
    }

    @Override public final void onGranted() {
        DeviceRouter router = deviceRouter;
        NeoHealthDevice neoHealthDevice = device;
        // Handles the device the user picks from the scan results.
        DeviceSelectedListener listener = new DeviceSelectedListener(router, neoHealthDevice);

        // Open dialog to display scanned devices
        router.scannerDialog = new BLEDeviceScannerDialog(router.view.getContext2(), neoHealthDevice.getName(), listener);
        router.scannerDialog.cancelListener = new ScanCancelListener(router);
        router.scannerDialog.setOnDismissListener(new DismissListener(router));
        // router.view must already be set, as DeviceRouterInjector does not fill it; the dialog is
        // stored in the router before showing, so a click can dismiss it.
        router.view.showBleScannerDialog(router.scannerDialog);
    }

    @Override public final void onDenied() {
        DeviceRouter router = deviceRouter;
        OkCancelHandler handler = new OkCancelHandler(router);

        router.view.showDialog(handler);
    }
}
