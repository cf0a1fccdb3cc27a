package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.pairing.PairingCode;

final class SyncSession$3 implements Runnable {
    final SyncSession syncSession;

    SyncSession$3(SyncSession syncSession) {
        this.syncSession = syncSession;
    }

    @Override
    public final void run() {
        // The size is read when run executes, not when the runnable was posted.
        syncSession.bus.post(new PairingCode(syncSession.queue.tasks.size()));
    }
}
