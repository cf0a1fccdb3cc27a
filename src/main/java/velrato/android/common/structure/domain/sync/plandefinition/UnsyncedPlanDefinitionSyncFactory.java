/*
 * Dagger factory for UnsyncedPlanDefinitionSync. It constructs the sync and injects its API, local
 * store and sync store fields, so the uploader built in call receives non-null dependencies from
 * injected instances.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UnsyncedPlanDefinitionSyncFactory implements Factory<UnsyncedPlanDefinitionSync> {
    private final MembersInjector<UnsyncedPlanDefinitionSync> injector;

    private UnsyncedPlanDefinitionSyncFactory(MembersInjector<UnsyncedPlanDefinitionSync> membersInjector) {
        assert membersInjector != null;
        this.injector = membersInjector;
    }

    public static Factory<UnsyncedPlanDefinitionSync> create(MembersInjector<UnsyncedPlanDefinitionSync> membersInjector) {
        return new UnsyncedPlanDefinitionSyncFactory(membersInjector);
    }

    @Override
    public final UnsyncedPlanDefinitionSync get() {
        UnsyncedPlanDefinitionSync unsyncedPlanDefinitionSync = new UnsyncedPlanDefinitionSync();
        // The constructor takes no arguments, so the repository fields used to query and build the
        // uploader are set only here.
        this.injector.injectMembers(unsyncedPlanDefinitionSync);
        return unsyncedPlanDefinitionSync;
    }
}
