/*
 * Holds the Bluetooth GATT handle and its helpers for the NeoHealth link, and answers whether a
 * link exists and which service and read characteristic to use. A non-null gatt counts as
 * connected. disconnect, getService and getReadCharacteristic all depend on gatt, and this class
 * never assigns it itself.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.bluetooth.BluetoothUuids;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
final class GattConnection {

    BluetoothController bleManager;
    Context context;
    BluetoothGatt gatt;
    BluetoothGattCharacteristic writeCharacteristic;
    com.squareup.otto.Bus bus;

    private BluetoothGattCharacteristic characteristic;

    public GattConnection() {
    }

    public final void disconnect() {
        if (isConnected()) {
            gatt.disconnect();
        }
    }

    @Nullable
    final BluetoothGattService getService() {
        // Needs gatt to be set. getReadCharacteristic calls straight into the returned service, so
        // that service must exist on the device.
        return gatt.getService(BluetoothUuids.serviceUuid);
    }

    final BluetoothGattCharacteristic getReadCharacteristic() {
        // The characteristic it finds is also kept in the private field before it is returned.
        characteristic = getService().getCharacteristic(BluetoothUuids.readUuid);
        return characteristic;
    }

    final boolean isConnected() {
        // disconnect and the packet write loop both use this check before they touch gatt.
        return gatt != null;
    }

    static void post(Runnable runnable) {
        // Each call builds a new Handler bound to the main looper, so the runnable runs on the
        // main thread whichever thread calls post.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
