package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.sync.event.ActivityEventMarker;

final class GattConnection$1 implements Runnable {
    final GattConnection gattConnection;

    GattConnection$1(GattConnection gattConnection) {
        this.gattConnection = gattConnection;
    }

    /**
     * Passes a new ActivityEventMarker to bus.post each time it runs; it keeps no state.
     */
    @Override
    public final void run() {
        gattConnection.bus.post(new ActivityEventMarker());
    }
}
