/*
 * Dagger members injector that fills a GattConnection's context, bleManager and bus fields from
 * three providers. Each provider is asked once per injectMembers call, so whether instances are
 * shared depends on how the providers were built. A null target is rejected with a
 * NullPointerException before any provider is touched. gatt and writeCharacteristic are not set
 * here.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import android.content.Context;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController;

public final class GattConnectionMembersInjector implements dagger.MembersInjector<GattConnection> {
    @Override
    public void injectMembers(GattConnection instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are set in the order context, bleManager, bus. If a provider throws, the
            // fields before it are already assigned and the rest stay as they were.
            instance.context = contextProvider.get();
            instance.bleManager = bleManagerProvider.get();
            instance.bus = busProvider.get();
        }
    }

    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<BluetoothController> bleManagerProvider;
    private final javax.inject.Provider<com.squareup.otto.Bus> busProvider;

    private GattConnectionMembersInjector(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<BluetoothController> bleManagerProvider, javax.inject.Provider<com.squareup.otto.Bus> busProvider) {
        // The asserts run only with Java assertions enabled; otherwise a null provider fails
        // later, inside injectMembers().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert bleManagerProvider != null;
        this.bleManagerProvider = bleManagerProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public static dagger.MembersInjector<GattConnection> create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<BluetoothController> bleManagerProvider, javax.inject.Provider<com.squareup.otto.Bus> busProvider) {
        return new GattConnectionMembersInjector(contextProvider, bleManagerProvider, busProvider);
    }
}
