/*
 * Sets the context and Bluetooth controller fields of a NeoHealthOneConnector from two Dagger
 * providers. injectMembers rejects a null instance with a NullPointerException, then reads each
 * provider once. Calling it again on the same connector replaces both fields with whatever the
 * providers return at that time.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController;

public final class NeoHealthOneConnectorMembersInjector
        implements MembersInjector<NeoHealthOneConnector> {
    private final Provider<Context> contextProvider;
    private final Provider<BluetoothController> managerProvider;

    private NeoHealthOneConnectorMembersInjector(Provider<Context> contextProvider, Provider<BluetoothController> managerProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
    }

    public static MembersInjector<NeoHealthOneConnector> create(Provider<Context> contextProvider, Provider<BluetoothController> managerProvider) {
        return new NeoHealthOneConnectorMembersInjector(contextProvider, managerProvider);
    }

    @Override
    public final void injectMembers(NeoHealthOneConnector instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Connectors from the factory rely on this line for their context, since their constructor
        // leaves it null and every command start goes through it.
        instance.context = contextProvider.get();
        instance.manager = managerProvider.get();
    }
}
