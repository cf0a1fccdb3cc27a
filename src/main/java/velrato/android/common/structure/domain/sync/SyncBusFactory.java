/*
 * Dagger factory that creates a new SyncBus on every get() call and passes it through the members
 * injector. All the state of SyncBus is static, so every instance shares the same two subjects.
 */
package velrato.android.common.structure.domain.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SyncBusFactory implements Factory {
    private final MembersInjector<SyncBus> membersInjector;

    @Override
    public final Object get() {
        SyncBus instance = new SyncBus();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private SyncBusFactory(MembersInjector<SyncBus> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<SyncBus> create(MembersInjector<SyncBus> membersInjector) {
        return new SyncBusFactory(membersInjector);
    }
}
