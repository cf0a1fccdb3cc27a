/*
 * Reacts to GATT events for one GattConnection. Once connected it starts service discovery. Once
 * services are found it enables notifications and resends the user data packet on the main thread
 * until a characteristic write completes. It forwards every notification to the connection, and a
 * disconnect stops the resend loop and posts PairingStart on the bus.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.pairing.PairingStart;

public final class GattConnectionCallback extends BluetoothGattCallback {

    public Handler handler;
    final GattConnection gattConnection;
    /**
     * The current resend loop, replaced on each successful discovery and cancelled through
     * handler.
     */
    private Runnable pollRunnable;

    public GattConnectionCallback(GattConnection gattConnection) {
        super();
        this.gattConnection = gattConnection;
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Values 2 and 0 are BluetoothProfile's connected and disconnected states, and connecting
        // or disconnecting states fall through and do nothing.
        switch (newState) {
            // connected
            case 2:
                // Uses the connection's field rather than the gatt argument, so bluetoothGatt must
                // be assigned before connecting.
                gattConnection.bluetoothGatt.discoverServices();
                return;
            // disconnected
            case 0:
                // Handler is null if services were never discovered, in which case there is no
                // loop to stop.
                if (handler != null) handler.removeCallbacks(pollRunnable);
                gattConnection.bus.post(new PairingStart());
                return;
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // Any other status leaves notifications off and starts no loop.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            gattConnection.enableNotifications();
            // Stops the loop from an earlier discovery before the handler is replaced, since
            // otherwise the old loop would keep posting.
            if (handler != null) handler.removeCallbacks(pollRunnable);
            handler = new Handler(Looper.getMainLooper());
            // Resend the user data packet every 500 ms until a write has completed.
            pollRunnable = new Runnable() {
                @Override
                public final void run() {
                    if (gattConnection.bluetoothGatt != null) {
                        gattConnection.writeCharacteristic(gattConnection.createUserDataPacket());
                    }
                    // Reschedules itself whether or not a write was issued, so the loop lives
                    // until onCharacteristicWrite or a disconnect removes it.
                    handler.postDelayed(this, 500L);
                }
            };
            handler.post(pollRunnable);
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Any completed write stops the loop, whatever its status.
        handler.removeCallbacks(pollRunnable);
        super.onCharacteristicWrite(gatt, characteristic, status);
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        // The connection stamps the sync time and posts these bytes to the bus.
        gattConnection.onDataReceived(value);
    }
}
