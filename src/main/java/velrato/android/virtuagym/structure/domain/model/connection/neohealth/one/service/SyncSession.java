package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.placeholder.EmptyPlaceholder;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.pairing.PairingStop;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.pairing.PairingCode;

final class SyncSession {
    List<DataPacket> receivedPackets = new ArrayList<>();

    PacketQueue queue;
    GattConnection connection;
    com.squareup.otto.Bus bus;

    boolean expectingMorePackets;
    /**
     * The service's writer, handed on by NeoHealthOneService once it is injected; a complete
     * response stops it before the next packet is scheduled.
     */
    PacketWriter packetWriter;

    public SyncSession() {
    }

    /**
     * Posts even from the main thread, so the runnable never runs inline.
     */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static final class PlaceholderPoster implements Runnable {
        final SyncSession syncSession;

        PlaceholderPoster(SyncSession syncSession) {
            this.syncSession = syncSession;
        }

        /**
         * Passes a new EmptyPlaceholder to bus.post each time it runs; holds no state.
         */
        @Override
        public final void run() {
            syncSession.bus.post(new EmptyPlaceholder());
        }
    }

    static final class PairingStopPoster implements Runnable {
        final SyncSession syncSession;

        PairingStopPoster(SyncSession syncSession) {
            this.syncSession = syncSession;
        }

        /**
         * Passes a new PairingStop to bus.post on every run; nothing else changes.
         */
        @Override
        public final void run() {
            syncSession.bus.post(new PairingStop());
        }
    }

    static final class PairingCodePoster implements Runnable {
        final SyncSession syncSession;

        PairingCodePoster(SyncSession syncSession) {
            this.syncSession = syncSession;
        }

        @Override
        public final void run() {
            // The size is read when run executes, not when the runnable was posted.
            syncSession.bus.post(new PairingCode(syncSession.queue.tasks.size()));
        }
    }
}
