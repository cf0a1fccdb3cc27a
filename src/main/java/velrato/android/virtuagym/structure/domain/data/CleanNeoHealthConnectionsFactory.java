/*
 * Dagger factory that produces CleanNeoHealthConnections instances. get() builds one with the
 * no-argument constructor and runs the stored MembersInjector over it before returning it.
 * create() is the only way to obtain the factory.
 */
package velrato.android.virtuagym.structure.domain.data;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanNeoHealthConnectionsFactory implements Factory<CleanNeoHealthConnections> {
    private final MembersInjector<CleanNeoHealthConnections> provider;

    @Override
    public final CleanNeoHealthConnections get() {
        CleanNeoHealthConnections instance = new CleanNeoHealthConnections();
        provider.injectMembers(instance);
        return instance;
    }

    private CleanNeoHealthConnectionsFactory(MembersInjector<CleanNeoHealthConnections> provider) {
        // This check runs only when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<CleanNeoHealthConnections> create(MembersInjector<CleanNeoHealthConnections> provider) {
        return new CleanNeoHealthConnectionsFactory(provider);
    }
}
