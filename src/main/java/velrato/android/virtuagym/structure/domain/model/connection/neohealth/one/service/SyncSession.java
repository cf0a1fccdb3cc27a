package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

final class SyncSession {
    List<DataPacket> packets = new ArrayList<>();

    PacketQueue queue;
    GattConnection connection;
    com.squareup.a.b_2 bus;

    boolean syncing;

    public SyncSession() {
    }

    /**
     * Posts even from the main thread, so the runnable never runs inline.
     */
    static void postToMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
