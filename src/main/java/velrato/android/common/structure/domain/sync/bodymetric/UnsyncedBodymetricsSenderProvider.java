/*
 * Supplies UnsyncedBodymetricsSender instances: get creates a sender with the default constructor
 * and fills its fields through the given members injector, so callers never see an uninjected
 * sender.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UnsyncedBodymetricsSenderProvider implements Factory<UnsyncedBodymetricsSender> {
    private final MembersInjector<UnsyncedBodymetricsSender> membersInjector;

    private UnsyncedBodymetricsSenderProvider(MembersInjector<UnsyncedBodymetricsSender> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * A new sender per call. call reads localStore and api at once, so the sender is returned only
     * after injection.
     */
    public final UnsyncedBodymetricsSender get() {
        UnsyncedBodymetricsSender unsyncedBodymetricsSender = new UnsyncedBodymetricsSender();
        membersInjector.injectMembers(unsyncedBodymetricsSender);
        return unsyncedBodymetricsSender;
    }

    public static Factory<UnsyncedBodymetricsSender> create(MembersInjector<UnsyncedBodymetricsSender> membersInjector) {
        return new UnsyncedBodymetricsSenderProvider(membersInjector);
    }
}
