package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.placeholder.EmptyPlaceholder;

final class SyncSession$1 implements Runnable {
    final SyncSession syncSession;

    SyncSession$1(SyncSession syncSession) {
        this.syncSession = syncSession;
    }

    /**
     * Passes a new EmptyPlaceholder to bus.c each time it runs; holds no state.
     */
    @Override
    public final void run() {
        syncSession.bus.post(new EmptyPlaceholder());
    }
}
