package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import android.os.Handler;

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
}
