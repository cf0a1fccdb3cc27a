package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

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
}
