package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import android.content.Context;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController;

public final class GattConnectionMembersInjector implements b.a_2<GattConnection> {
    @Override
    public void a(GattConnection instance) {
        // Rejects null before any field is touched, so a null instance is never partly filled.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fills only context, bleManager and bus; gatt and the characteristics stay null, so
            // isConnected() is false until gatt is assigned.
            instance.context = contextProvider.a();
            instance.bleManager = bleManagerProvider.a();
            instance.bus = busProvider.a();
        }
    }

    private final c.a.a_2<Context> contextProvider;
    private final c.a.a_2<BluetoothController> bleManagerProvider;
    private final c.a.a_2<com.squareup.a.b_2> busProvider;

    private GattConnectionMembersInjector(c.a.a_2<Context> contextProvider, c.a.a_2<BluetoothController> bleManagerProvider, c.a.a_2<com.squareup.a.b_2> busProvider) {
        // The asserts run only with Java assertions enabled; otherwise a null provider fails
        // later, inside a().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert bleManagerProvider != null;
        this.bleManagerProvider = bleManagerProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public static b.a_2<GattConnection> create(c.a.a_2<Context> contextProvider, c.a.a_2<BluetoothController> bleManagerProvider, c.a.a_2<com.squareup.a.b_2> busProvider) {
        return new GattConnectionMembersInjector(contextProvider, bleManagerProvider, busProvider);
    }
}
