package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.pairing.PairingStop;

final class SyncSession$2 implements Runnable {
    final SyncSession syncSession;

    SyncSession$2(SyncSession syncSession) {
        this.syncSession = syncSession;
    }

    /**
     * Passes a new PairingStop to bus.c on every run; nothing else changes.
     */
    @Override
    public final void run() {
        syncSession.bus.post(new PairingStop());
    }
}
