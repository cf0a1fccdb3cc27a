/*
 * Wraps the phone's Bluetooth adapter so callers can look up a remote device by MAC address,
 * switch the radio on, and later switch it off only if this app switched it on. A static flag,
 * shared by every instance, links the two calls: enableIfDisabled sets it and
 * disableIfEnabledByApp consumes it.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

public final class BluetoothController {

    /**
     * Static, so a controller that did not enable the adapter can still turn it off through
     * disableIfEnabledByApp.
     */
    private static boolean enabledByApp;

    /**
     * Leaves adapter null until the members injector assigns it, and every method below needs it
     * set.
     */
    public BluetoothController() {
    }

    public BluetoothController(Context context) {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // From API 18 the adapter comes from the BluetoothManager system service, and older
        // versions use the default adapter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 /* 18 */) {
            adapter =
                    ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        } else {
            adapter = defaultAdapter;
        }
    }

    public BluetoothAdapter adapter;

    public final boolean disableIfEnabledByApp() {
        // The flag is cleared before disabling, so a second call returns false without touching
        // the adapter.
        if (enabledByApp) {
            enabledByApp = false;
            return adapter.disable();
        }
        return false;
    }

    public final BluetoothDevice getDevice(String macAddress) {
        return adapter.getRemoteDevice(macAddress);
    }

    public final void enableIfDisabled() {
        // An adapter that is already on leaves the flag unchanged, so the app never turns off a
        // radio it did not turn on.
        if (!adapter.isEnabled()) {
            enabledByApp = true;
            adapter.enable();
        }
    }
}
