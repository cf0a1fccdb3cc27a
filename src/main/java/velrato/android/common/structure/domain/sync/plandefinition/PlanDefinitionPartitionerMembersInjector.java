/*
 * Dagger members injector that sets PlanDefinitionPartitioner's local store and sync store fields.
 * Each comes from its own provider, read once per injectMembers call. Providers are passed to
 * create in the order local store, then sync store.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;
import javax.inject.Provider;

public final class PlanDefinitionPartitionerMembersInjector implements MembersInjector<PlanDefinitionPartitioner> {
    private final Provider<PlanDao> planDefinitionStoreProvider;
    private final Provider<PlanRepository> planDefinitionSyncStoreProvider;

    private PlanDefinitionPartitionerMembersInjector(Provider<PlanDao> provider, Provider<PlanRepository> provider2) {
        // Null providers are caught here only with JVM assertions enabled. Otherwise they fail
        // later, when injectMembers calls get.
        assert provider != null;
        this.planDefinitionStoreProvider = provider;
        assert provider2 != null;
        this.planDefinitionSyncStoreProvider = provider2;
    }

    public static MembersInjector<PlanDefinitionPartitioner> create(Provider<PlanDao> provider, Provider<PlanRepository> provider2) {
        return new PlanDefinitionPartitionerMembersInjector(provider, provider2);
    }

    @Override
    public final void injectMembers(PlanDefinitionPartitioner planDefinitionPartitioner) {
        // Rejects a null target before any provider is queried, so no provider is called for
        // nothing.
        if (planDefinitionPartitioner == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        planDefinitionPartitioner.planDefinitionStore = this.planDefinitionStoreProvider.get();
        planDefinitionPartitioner.planDefinitionSyncStore = this.planDefinitionSyncStoreProvider.get();
    }
}
