/*
 * Acts on the scan result the user taps for one Neo Health device. It stores the chosen device's
 * name and MAC address, selects and saves the body metrics for that device type, closes the
 * scanner dialog and opens the device's settings. ScanPermissionCallback.onGranted() creates it
 * and sets router.scannerDialog first, which the dismiss step relies on.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.devicesettings;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.presenter.MetricSelection;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt.GattConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.model.ConnectionOverviewLoader;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDeviceScannerResultsAdapter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.ScannedDevice;

import java.util.List;

/**
 * Handles the device the user picked from the scan results.
 */
final class DeviceSelectedListener implements BLEDeviceScannerResultsAdapter.ItemClickListener {
    /**
     * Both references are fixed per listener, and one listener is made for each scanner dialog
     * opened.
     */
    final DeviceRouter router;
    final NeoHealthDevice device;

    DeviceSelectedListener(DeviceRouter router, NeoHealthDevice device) {
        this.router = router;
        this.device = device;
    }

    @Override
    public final void onItemClick(ScannedDevice scannedDevice) {
        // A NeoHealthOneDevice is stored under two preference keys and an OnyxScale through
        // GattConnection; any other type stores nothing but still goes through the metric and
        // settings steps.
        NeoHealthDevice neoHealthDevice = device;
        // Save the name and MAC address of the chosen device
        if (neoHealthDevice instanceof NeoHealthOneDevice) {
            Virtuagym.prefs.setString("device.neo_health_one.name", scannedDevice.name);
            Virtuagym.prefs.setString("device.neo_health_one.mac_address", scannedDevice.macAddress);
        } else if (neoHealthDevice instanceof OnyxScale) {
            GattConnection.saveDevice(scannedDevice.name, scannedDevice.macAddress);
        }
        // Select the appropriate metric(s) for this machine based on
        // its aliases
        ConnectionOverviewLoader overviewPresenter = router.overviewPresenter;
        // The device's body metric types pick the definitions loaded through the loader's
        // sessionManager.
        List<BodyMetricDefinition> metrics = overviewPresenter.sessionManager.loadByTypes(device.getBodyMetricTypes());
        MetricSelection metricSelection = new MetricSelection();

        // Two definitions give two selectMetric calls and one saveChanges; an empty list still
        // reaches saveChanges with nothing selected.
        for (BodyMetricDefinition definition : metrics) {
            metricSelection.selectMetric(definition);
        }
        metricSelection.saveChanges();

        // Hide the dialog now that the choice is stored.
        router.scannerDialog.dismiss();

        // Take the user to the settings of the device.
        router.showDeviceSettings(device);
    }
}
