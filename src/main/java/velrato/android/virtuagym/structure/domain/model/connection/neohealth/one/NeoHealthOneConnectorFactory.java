/*
 * Builds a NeoHealthOneConnector for Dagger through the no-argument constructor, then lets the
 * members injector set its context and controller. Each get call returns a new instance, so
 * connectors made this way share only what the providers return.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NeoHealthOneConnectorFactory implements Factory<NeoHealthOneConnector> {
    private final MembersInjector<NeoHealthOneConnector> injector;

    private NeoHealthOneConnectorFactory(MembersInjector<NeoHealthOneConnector> injector) {
        assert injector != null;
        this.injector = injector;
    }

    public static Factory<NeoHealthOneConnector> create(MembersInjector<NeoHealthOneConnector> injector) {
        return new NeoHealthOneConnectorFactory(injector);
    }

    @Override
    public final NeoHealthOneConnector get() {
        NeoHealthOneConnector instance = new NeoHealthOneConnector();
        injector.injectMembers(instance);
        return instance;
    }
}
