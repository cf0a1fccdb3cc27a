package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import android.bluetooth.BluetoothGattCharacteristic;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.bluetooth.BluetoothUuids;

final class PacketWriter$1 implements Runnable {
    final PacketWriter packetWriter;
    /**
     * Counts busy rounds and failed writes alike; a successful write resets it.
     */
    public int attempts;

    PacketWriter$1(PacketWriter packetWriter) {
        this.packetWriter = packetWriter;
        this.attempts = 0;
    }

    /**
     * Writes the first queued packet when no write is pending, stops once the queue is empty
     * and disconnects after more than 80 unsuccessful rounds.
     */
    @Override
    public void run() {
        // While finished is set, a write is still pending, so nothing new is sent.
        boolean busy = this.packetWriter.queue.finished;
        if (busy) {
            this.attempts++;
        } else {
            // The head packet is read, not removed, so a failed write retries it next round.
            DataPacket packet = !this.packetWriter.queue.tasks.isEmpty() ? this.packetWriter.queue.tasks.get(0) : null;
            if (packet != null) {
                GattConnection connection = this.packetWriter.connection;
                boolean written;
                if (!connection.isConnected()) {
                    written = false;
                } else {
                    byte[] data = packet.data;
                    // Decimal dump of the packet bytes; the result is not used
                    String output = "";
                    for (byte value : data) {
                        output = output + " " + (value & 0xff);
                    }
                    connection.writeCharacteristic = connection.getService().getCharacteristic(BluetoothUuids.writeUuid);
                    BluetoothGattCharacteristic characteristic = connection.writeCharacteristic;
                    characteristic.setValue(packet.data);
                    written = connection.gatt.writeCharacteristic(characteristic);
                }
                if (written) {
                    this.packetWriter.queue.finished = true;
                    this.attempts = 0;
                } else {
                    this.attempts++;
                }
            }
        }
        if (this.packetWriter.queue.isEmpty()) {
            this.packetWriter.stop();
            return;
        }

        // 81 rounds 100 ms apart, about 8.1 seconds without progress, end the loop and drop the
        // connection.
        if (this.attempts > 80) {
            this.attempts = 0;
            this.packetWriter.stop();
            this.packetWriter.connection.disconnect();
            return;
        }

        // Reposts pendingRunnable, not this; the loop continues only while that field holds this
        // runnable.
        this.packetWriter.handler.postDelayed(this.packetWriter.pendingRunnable, 100L);
    }
}
