/*
 * Dagger factory that creates a DeletedPlanDefinitionSync with its no-argument constructor and
 * then fills its repository fields through the supplied members injector. Every instance returned
 * by get is therefore already injected.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DeletedPlanDefinitionSyncFactory implements Factory<DeletedPlanDefinitionSync> {
    private final MembersInjector<DeletedPlanDefinitionSync> injector;

    private DeletedPlanDefinitionSyncFactory(MembersInjector<DeletedPlanDefinitionSync> membersInjector) {
        assert membersInjector != null;
        this.injector = membersInjector;
    }

    public static Factory<DeletedPlanDefinitionSync> create(MembersInjector<DeletedPlanDefinitionSync> membersInjector) {
        return new DeletedPlanDefinitionSyncFactory(membersInjector);
    }

    @Override
    public final DeletedPlanDefinitionSync get() {
        DeletedPlanDefinitionSync deletedPlanDefinitionSync = new DeletedPlanDefinitionSync();
        // Fields are assigned after construction, not through the constructor. Skipping this step
        // leaves them null, and call would fail on its first dereference.
        this.injector.injectMembers(deletedPlanDefinitionSync);
        return deletedPlanDefinitionSync;
    }
}
