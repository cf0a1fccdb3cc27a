package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.NeoHealthConstants;

final class GattConnection$2 implements Runnable {
    final GattConnection gattConnection;

    GattConnection$2(GattConnection gattConnection) {
        this.gattConnection = gattConnection;
    }

    /**
     * Passes a fresh NeoHealthConstants instance to bus.post each run; nothing else is touched.
     */
    @Override
    public final void run() {
        gattConnection.bus.post(new NeoHealthConstants());
    }
}
