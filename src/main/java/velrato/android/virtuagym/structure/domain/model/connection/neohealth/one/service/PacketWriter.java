package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import android.os.Handler;
import android.bluetooth.BluetoothGattCharacteristic;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.bluetooth.BluetoothUuids;

/**
 * Writes queued packets to the NeoHealth one at a time. A failed write is tried again;
 * after too many unsuccessful attempts the connection is closed.
 */
final class PacketWriter {
    PacketQueue queue;

    /**
     * Connection is required in order to send data
     */
    GattConnection connection;

    /**
     * Handler and runnable that drive the write loop
     */
    Handler handler;
    /**
     * stop() removes this from the handler but keeps the reference, so the same runnable can be
     * posted again.
     */
    Runnable pendingRunnable;
    boolean running;

    public PacketWriter() {
    }

    /**
     * Stops the writer by removing the pending runnable from the handler
     */
    final void stop() {
        // Nothing to stop when the writer was never started
        if (handler == null || pendingRunnable == null) {
            return;
        }
        handler.removeCallbacks(pendingRunnable);
        running = false;
        // Clears the pending-write mark so a restart does not begin as busy.
        queue.finished = false;
    }

    static final class WriteLoop implements Runnable {
        final PacketWriter packetWriter;
        /**
         * Counts busy rounds and failed writes alike; a successful write resets it.
         */
        public int attempts;

        WriteLoop(PacketWriter packetWriter) {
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
}
