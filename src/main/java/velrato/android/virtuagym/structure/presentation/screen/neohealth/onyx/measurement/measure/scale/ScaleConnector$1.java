package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.scale;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt.GattConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt.GattConnectionCallback;

/**
 * Polling task that reposts itself every 500 ms until the Bluetooth adapter is enabled, then makes
 * one connection attempt and stops.
 */
public final class ScaleConnector$1 implements Runnable {
    final ScaleConnector scaleConnector;

    public ScaleConnector$1(ScaleConnector arg1) {
        scaleConnector = arg1;
    }

    // Waits for Bluetooth to be enabled, then connects to the stored scale.
    @Override public final void run() {
        if(this.scaleConnector.bluetooth.adapter.isEnabled()) {
            GattConnection connection = this.scaleConnector.connection;
            String address = connection.onyxScale.getMacAddress();
            // An empty stored address or an unknown device ends the task without reposting, so no
            // further attempt is made.
            if(!TextUtils.isEmpty(address)) {
                BluetoothDevice device = connection.bluetoothController.getDevice(address);
                if(device != null) {
                    // Closes any earlier GATT client before opening another, so the connection
                    // never holds two at once.
                    if(connection.bluetoothGatt != null) {
                        connection.bluetoothGatt.close();
                        connection.bluetoothGatt = null;
                    }

                    GattConnectionCallback callback = new GattConnectionCallback(connection);
                    connection.bluetoothGatt = device.connectGatt(connection.context, false, callback);
                }
            }
        } else {
            this.scaleConnector.handler.postDelayed(this, 500L);
        }
    }
}
