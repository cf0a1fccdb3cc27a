/*
 * Supplies DeletedBodymetricsSender instances: get creates a sender with the default constructor
 * and fills its fields through the given members injector before returning it.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DeletedBodymetricsSenderProvider implements Factory<DeletedBodymetricsSender> {
    private final MembersInjector<DeletedBodymetricsSender> membersInjector;

    private DeletedBodymetricsSenderProvider(MembersInjector<DeletedBodymetricsSender> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * A new sender per call. call reads localStore and api, so the sender is returned only after
     * injection.
     */
    public final DeletedBodymetricsSender get() {
        DeletedBodymetricsSender deletedBodymetricsSender = new DeletedBodymetricsSender();
        membersInjector.injectMembers(deletedBodymetricsSender);
        return deletedBodymetricsSender;
    }

    public static Factory<DeletedBodymetricsSender> create(MembersInjector<DeletedBodymetricsSender> membersInjector) {
        return new DeletedBodymetricsSenderProvider(membersInjector);
    }
}
