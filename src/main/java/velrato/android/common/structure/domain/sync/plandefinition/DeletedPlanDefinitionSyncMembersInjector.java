/*
 * Dagger members injector that sets DeletedPlanDefinitionSync's three package-private repository
 * fields from providers supplied at creation. create takes the providers in the order sync store,
 * API, local store, which differs from the field declaration order. injectMembers calls get on
 * each provider once per target. Whether separate syncs share a repository instance therefore
 * depends on the providers' scoping, not on this class.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;
import javax.inject.Provider;

public final class DeletedPlanDefinitionSyncMembersInjector implements MembersInjector<DeletedPlanDefinitionSync> {
    private final Provider<PlanDefinitionRepository> planDefinitionApiProvider;
    private final Provider<PlanDao> planDefinitionStoreProvider;
    private final Provider<PlanRepository> planDefinitionSyncStoreProvider;

    private DeletedPlanDefinitionSyncMembersInjector(Provider<PlanRepository> provider, Provider<PlanDefinitionRepository> provider2, Provider<PlanDao> provider3) {
        // These asserts only run when JVM assertions are enabled. Otherwise a null provider is
        // stored and only fails later, inside injectMembers.
        assert provider != null;
        this.planDefinitionSyncStoreProvider = provider;
        assert provider2 != null;
        this.planDefinitionApiProvider = provider2;
        assert provider3 != null;
        this.planDefinitionStoreProvider = provider3;
    }

    public static MembersInjector<DeletedPlanDefinitionSync> create(Provider<PlanRepository> provider, Provider<PlanDefinitionRepository> provider2, Provider<PlanDao> provider3) {
        return new DeletedPlanDefinitionSyncMembersInjector(provider, provider2, provider3);
    }

    @Override
    public final void injectMembers(DeletedPlanDefinitionSync deletedPlanDefinitionSync) {
        // A null target fails immediately with a descriptive message rather than at the first
        // field write.
        if (deletedPlanDefinitionSync == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        deletedPlanDefinitionSync.planDefinitionSyncStore = this.planDefinitionSyncStoreProvider.get();
        deletedPlanDefinitionSync.planDefinitionApi = this.planDefinitionApiProvider.get();
        deletedPlanDefinitionSync.planDefinitionStore = this.planDefinitionStoreProvider.get();
    }
}
