/*
 * Holds what is needed to reach the scale: a GATT connection, a Bluetooth controller, and a
 * Handler with a poll task that opens the GATT link once the adapter is on. The hosting fragment
 * creates handler and pollTask in onResume and removes the task in onPause.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.scale;

import android.os.Handler;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt.GattConnection;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt.GattConnectionCallback;

public final class ScaleConnector {
    public GattConnection connection;
    public BluetoothController bluetooth;
    public Handler handler;
    public Runnable pollTask;

    public static final class PollTask implements Runnable {
        final ScaleConnector scaleConnector;

        public PollTask(ScaleConnector scaleConnector) {
            this.scaleConnector = scaleConnector;
        }

        // Waits for Bluetooth to be enabled, then connects to the stored scale.
        @Override public final void run() {
            // While the adapter is off, the task reposts itself after 500 ms. Once the adapter is
            // on, it tries a single connect and never reposts, even when no address is stored or
            // no device is found.
            if(this.scaleConnector.bluetooth.adapter.isEnabled()) {
                GattConnection connection = this.scaleConnector.connection;
                String address = connection.onyxScale.getMacAddress();
                if(!TextUtils.isEmpty(address)) {
                    BluetoothDevice device = connection.bluetoothController.getDevice(address);
                    if(device != null) {
                        // Closes the old client before replacing it, so no earlier link stays
                        // open.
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
}
