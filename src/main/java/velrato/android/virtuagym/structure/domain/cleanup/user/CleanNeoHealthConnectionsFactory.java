/*
 * Dagger factory for CleanNeoHealthConnections. get builds a fresh instance with the no-argument
 * constructor and passes it through the members injector before returning it, so callers never see
 * an uninjected task.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanNeoHealthConnectionsFactory implements Factory<CleanNeoHealthConnections> {
    private final MembersInjector<CleanNeoHealthConnections> cleanNeoHealthConnectionsMembersInjector;

    @Override public CleanNeoHealthConnections get() {
        CleanNeoHealthConnections instance = new CleanNeoHealthConnections();
        cleanNeoHealthConnectionsMembersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Private; create is the only way in, and the assert checks the injector only when assertions
     * are enabled.
     */
    private CleanNeoHealthConnectionsFactory(MembersInjector<CleanNeoHealthConnections> cleanNeoHealthConnectionsMembersInjector) {
        assert cleanNeoHealthConnectionsMembersInjector != null;
        this.cleanNeoHealthConnectionsMembersInjector = cleanNeoHealthConnectionsMembersInjector;
    }

    public static Factory<CleanNeoHealthConnections> create(MembersInjector<CleanNeoHealthConnections> cleanNeoHealthConnectionsMembersInjector) {
        return new CleanNeoHealthConnectionsFactory(cleanNeoHealthConnectionsMembersInjector);
    }
}
