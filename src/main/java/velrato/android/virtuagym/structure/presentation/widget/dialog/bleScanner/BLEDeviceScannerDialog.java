/*
 * Shows a dialog listing nearby Bluetooth LE devices. On attach it enables Bluetooth; on API 23+
 * with location off it shows a location settings dialog instead of scanning. Otherwise it polls
 * every second until the adapter is enabled, then scans for ten seconds. It adds each device with
 * a visible name that matches the optional regex, skipping repeated MAC addresses, and rebuilds
 * the list adapter after each addition. Detaching stops polling and scanning and unregisters from
 * the bus. Dismissing stops any scan and, three seconds later, asks the controller to disable
 * Bluetooth if the app enabled it.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.ui.dialog.base.SingleButtonCancelDialog;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController;
import velrato.android.virtuagym.structure.presentation.widget.dialog.LocationSettingsDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.LocationSettingsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BLEDeviceScannerDialog extends SingleButtonCancelDialog {

    /**
     * Both views are bound by ButterKnife in initContent, so they are null until then.
     */
    @InjectView(R.id.device_scanner_list)
    ListView mDeviceList;

    @InjectView(R.id.progress)
    ProgressBar mLoadingIndicator;

    /**
     * A single list shared with every adapter built by updateAdapter; it is only changed inside
     * runnables posted to the main looper.
     */
    private List<ScannedDevice> devices = new ArrayList<>();

    private BLEDeviceScannerResultsAdapter adapter;
    private BLEDeviceScannerResultsAdapter.ItemClickListener itemListener;

    final BluetoothController connection;

    // Scan callback
    BluetoothAdapter.LeScanCallback scanCallback;

    /**
     * True between startLeScan and stopScan; the timed stop and dismiss check it before stopping.
     */
    boolean scanning;

    // Defines an optional name filter (regular expression)
    private String nameFilter;

    // Runs the Bluetooth polling while the dialog is attached
    private Handler pollHandler;

    /**
     * A null or empty nameFilter disables name filtering; any other value is used as a regular
     * expression.
     */
    public BLEDeviceScannerDialog(Context context, String nameFilter, BLEDeviceScannerResultsAdapter.ItemClickListener itemListener) {
        super(context);

        setTitle(R.string.device_scanning_title);
        connection = new BluetoothController(context);
        this.itemListener = itemListener;
        this.nameFilter = nameFilter;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.dialog_devices_scanner;
    }

    @Override
    protected void initContent() {
        ButterKnife.inject(this);
        // Registered here and unregistered in onDetachedFromWindow.
        BusProvider.getBus().register(this);
    }

    final class ScanCallback implements BluetoothAdapter.LeScanCallback {

        private String nameFilter;

        public ScanCallback(String nameFilter) {
            this.nameFilter = nameFilter;
        }

        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Results are posted to the main looper, so the device list and adapter are only
            // touched on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new StringBuilder("name :").append(device.getName());
                    new StringBuilder("address :").append(device.getAddress());
                    new StringBuilder("bluetoothClass :").append(device.getBluetoothClass());
                    new StringBuilder("bondState :").append(device.getBondState());
                    new StringBuilder("type :").append(device.getType());
                    new StringBuilder("uuids :").append(Arrays.toString(device.getUuids()));

                    // Filter names if necessary (String to Regex) , Find only device with a name
                    boolean nameIsVisible = !TextUtils.isEmpty(device.getName()) && !device.getName().equals("null");
                    // Names are checked with String.matches, which must match the whole name:
                    // "HR.*" accepts "HR-200" but not "My HR".
                    boolean nameFilterIsDefined = !TextUtils.isEmpty(nameFilter);
                    boolean nameMatchesFilter = false;
                    if (nameIsVisible && nameFilterIsDefined) {
                        nameMatchesFilter = device.getName().matches(nameFilter);
                    }

                    if (nameIsVisible && (!nameFilterIsDefined || nameMatchesFilter)) {
                        // Skip devices that are already listed
                        for (int scannedIndex = 0; scannedIndex < devices.size(); scannedIndex++) {
                            // Devices are deduplicated by MAC address; return ends only this
                            // posted runnable.
                            if (devices.get(scannedIndex).macAddress.equals(device.getAddress())) {
                                return;
                            }
                        }

                        // Create the item
                        ScannedDevice scannedDevice = new ScannedDevice(device.getName(), device.getAddress());
                        // Each new device is added, then the list is refreshed by rebuilding the
                        // adapter.
                        devices.add(scannedDevice);

                        // Refresh the list with the found device
                        updateAdapter();
                    }
                }
            });
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Attach the adapter to the list view
        updateAdapter();

        // Define the callback
        scanCallback = new ScanCallback(nameFilter);

        // Enable the connection
        connection.enableIfDisabled();

        // Scan
        if (Build.VERSION.SDK_INT >= 23 && !isLocationEnabled()) {

            // In this branch no scan starts: OK dismisses the scanner and cancel cancels it.
            LocationSettingsListener locationSettingsListener = new LocationSettingsListener() {

                @Override
                public void onOkClicked(Dialog dialog) {
                    super.onOkClicked(dialog);
                    BLEDeviceScannerDialog.this.dismiss();
                }

                @Override
                public void onCancelClicked(Dialog dialog) {
                    super.onCancelClicked(dialog);
                    BLEDeviceScannerDialog.this.cancel();
                }
            };

            LocationSettingsDialog dialog = new LocationSettingsDialog(getContext());
            dialog.listener = locationSettingsListener;
            dialog.show();
        } else{
            // Kept in pollHandler so detaching can drop any pending poll.
            final Handler handler = new Handler();
            pollHandler = handler;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The first check runs 1000 ms after attach and repeats every 1000 ms until
                    // the adapter reports enabled.
                    if (connection.adapter.isEnabled()) {
                        // The adapter is enabled, start scanning
                        scanning = true;
                        BluetoothAdapter.LeScanCallback callback = scanCallback;
                        connection.adapter.startLeScan(callback);
                        mLoadingIndicator.setVisibility(View.VISIBLE);

                        // Stops scanning after 10 seconds
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // This stop runs on a separate Handler that detaching does not
                                // clear; the scanning check makes it do nothing once stopScan has
                                // already run.
                                if (scanning) {
                                    stopScan();
                                }
                            }
                        }, 10000);
                    } else {
                        // The adapter is not enabled yet, try again...
                        handler.postDelayed(this, 1000);
                    }
                }
            }, 1000);
        }

        // Call the super for other actions
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stop polling and scanning
        if (pollHandler != null) {
            pollHandler.removeCallbacksAndMessages(null);
        }
        // Runs unconditionally, so stopLeScan is called even if no scan was ever started.
        stopScan();

        // Unregister from the bus
        BusProvider.getBus().unregister(this);
    }

    @Override
    protected void applyButtonColors() {
        super.applyButtonColors();
        // Tints the loading spinner with the dialog's text colour so it matches the buttons.
        mLoadingIndicator.getIndeterminateDrawable().setColorFilter(getTextColor(), PorterDuff.Mode.SRC_IN);
    }

    final void stopScan() {
        scanning = false;
        BluetoothController connection = this.connection;
        BluetoothAdapter.LeScanCallback callback = scanCallback;
        // Passes the same callback instance that was given to startLeScan, which the adapter uses
        // to identify the scan.
        connection.adapter.stopLeScan(callback);
        mLoadingIndicator.setVisibility(View.GONE);
    }

    @TargetApi(23)
    private boolean isLocationEnabled() {
        // If the setting is missing, the exception is printed and the default of 0 is compared
        // against LOCATION_MODE_OFF.
        int locationMode = 0;

        try {
            locationMode = Settings.Secure.getInt(getContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        boolean isEnabled = locationMode != Settings.Secure.LOCATION_MODE_OFF;

        return isEnabled;
    }

    private void updateAdapter() {
        // A new adapter is built on each call instead of notifying the old one; it wraps the same
        // devices list.
        this.adapter = new BLEDeviceScannerResultsAdapter(getContext(), devices, itemListener);
        mDeviceList.setAdapter(adapter);
    }

    @Override
    public void dismiss() {
        if (scanning) {
            stopScan();
        }

        // Reset the connection to be sure
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                connection.disableIfEnabledByApp();
            }
        }, 3000);

        // Dismiss the main dialog
        super.dismiss();
    }
}
