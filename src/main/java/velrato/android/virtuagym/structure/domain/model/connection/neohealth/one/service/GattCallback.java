/*
 * Receives Bluetooth GATT events for a single device link and drives the sync from them. A connect
 * starts service discovery. A successful discovery enables notifications on the read
 * characteristic through its client-config descriptor, and a successful descriptor write posts a
 * GattConnection$2 task. Notifications reach onCharacteristicChanged, which buffers packets whose
 * first byte is 7 in the shared SyncSession until it holds two, then parses them into a
 * DailyActivity and posts it on the session's bus. Each finished response drops the head task of
 * the session queue and posts the next step. The callbacks use the injected connection and
 * syncHandler without null checks, so injection must happen before the callback is handed to
 * connectGatt.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.pairing.PairingStart;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.bluetooth.BluetoothUuids;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.DailyActivity;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.sync.event.ActivityForDayEvent;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.sync.parser.ActivityDataParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Entity representing the GATT callback for NeoHealth One
 */
final class GattCallback extends BluetoothGattCallback {

    /**
     * Shared link state holding the current BluetoothGatt handle, the BLE manager and the read
     * characteristic; set by the members injector.
     */
    GattConnection connection;
    /**
     * Session whose receivedPackets buffer, task queue and packetWriter the notification handler
     * reads and advances; NeoHealthOneService.onCreate assigns its packetWriter after injection.
     */
    SyncSession syncHandler;

    public List<byte[]> packets = new ArrayList<>();

    public GattCallback() {
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Only the connected and disconnected states act; intermediate states fall to default and
        // are ignored.
        switch (newState) {
            case BluetoothProfile.STATE_CONNECTED:
                // discoverServices returns false when discovery cannot be started; the handle is
                // then torn down exactly as for a disconnect, so the next connect request starts
                // without a stale handle.
                if (!gatt.discoverServices()) {
                    gatt.close();
                    connection.bleManager.disableIfEnabledByApp();
                    connection.gatt = null;

                    // Posted on both teardown paths, so bus listeners hear about every ended
                    // connection.
                    BusProvider.getBus().post(new PairingStart());
                }
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                // Closes the stored handle rather than the gatt argument; clearing it lets
                // onStartCommand see that no connection is open.
                connection.gatt.close();
                connection.bleManager.disableIfEnabledByApp();
                connection.gatt = null;

                BusProvider.getBus().post(new PairingStart());
                break;
            default:
                break;
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {

            // The handle is stored only after successful discovery; on failure nothing is enabled
            // and the link stays up silently.
            connection.gatt = gatt;

            BluetoothGattCharacteristic gattCharacteristic = connection.getReadCharacteristic();
            BluetoothGattDescriptor descriptor = gattCharacteristic.getDescriptor(BluetoothUuids.clientConfigUuid);

            // Writing ENABLE_NOTIFICATION_VALUE to the client-config descriptor asks the
            // peripheral to notify, and setCharacteristicNotification routes those notifications
            // to onCharacteristicChanged; the descriptor write completes later in
            // onDescriptorWrite.
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            connection.gatt.writeDescriptor(descriptor);
            connection.gatt.setCharacteristicNotification(connection.getReadCharacteristic(), true);
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Runs for every descriptor write. A failed write ends the connection.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            gatt.disconnect();
            return;
        }
        GattConnection.post(new GattConnection$2(connection));
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] data = characteristic.getValue();
        SyncSession session = syncHandler;
        // The first payload byte selects the response type, so the handler assumes at least one
        // byte per notification.
        DataPacket packet = new DataPacket(data);
        switch (packet.data[0]) {
            case 7:
                // The activity of a day arrives in two packets
                session.receivedPackets.add(packet);
                new StringBuilder("OK : GET_ACTIVITY_FOR_DAY : ").append(session.receivedPackets.size());
                // Example: packet A arrives, the size is 1 and expectingMorePackets becomes true,
                // so the queue is left alone; packet B arrives, the size is 2 and parse(A.data,
                // B.data) runs.
                if (session.receivedPackets.size() == 2) {
                    new ActivityDataParser();
                    DailyActivity dailyActivity = ActivityDataParser.parse(session.receivedPackets.get(0).data,
                            session.receivedPackets.get(1).data);
                    // parse returns null for an all-zero date; no event is posted then, but the
                    // exchange still counts as complete.
                    if (dailyActivity != null) {
                        String.format("ACTIVITY DATA SAVED FOR DAY : %s", dailyActivity.getDate().toDate().toString());
                        session.bus.post(new ActivityForDayEvent(dailyActivity));
                    }
                    session.expectingMorePackets = false;
                    break;
                }
                session.expectingMorePackets = true;
                break;
            // Other types leave expectingMorePackets as it was: after a completed exchange it is
            // false, so the packet ends the current task, while half a day is buffered it stays
            // true and nothing advances.
            default:
                break;
        }
        // Completing an exchange clears the packet buffer, removes the head task and resets
        // queue.finished before choosing what to post.
        if (!session.expectingMorePackets) {
            session.receivedPackets.clear();
            session.queue.tasks.remove(0);
            session.queue.finished = false;
            // With tasks left, the writer loop is stopped and a poster is scheduled:
            // PairingStopPoster when the response's first byte is 61, otherwise PlaceholderPoster;
            // an empty queue posts PairingCodePoster.
            if (!session.queue.isEmpty()) {
                session.packetWriter.stop();
                Runnable runnable = new SyncSession.PlaceholderPoster(session);
                SyncSession.post(packet.data[0] == 61 ? new SyncSession.PairingStopPoster(session) : runnable);
            } else {
                SyncSession.post(new SyncSession.PairingCodePoster(session));
            }
        }
    }
}
