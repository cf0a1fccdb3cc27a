/*
 * Dagger members injector for UnsyncedPlanDefinitionSync. It assigns the sync store, API
 * repository and local store from three providers passed to create in that order. Each
 * injectMembers call pulls one value from every provider. The API and local store values are later
 * handed on to each UnsyncedPlanDefinitionUploader the sync builds, so their scoping decides what
 * the uploader shares.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;
import javax.inject.Provider;

public final class UnsyncedPlanDefinitionSyncMembersInjector implements MembersInjector<UnsyncedPlanDefinitionSync> {
    private final Provider<PlanDefinitionRepository> planDefinitionApiProvider;
    private final Provider<PlanDao> planDefinitionStoreProvider;
    private final Provider<PlanRepository> planDefinitionSyncStoreProvider;

    private UnsyncedPlanDefinitionSyncMembersInjector(Provider<PlanRepository> provider, Provider<PlanDefinitionRepository> provider2, Provider<PlanDao> provider3) {
        // These null checks only run with JVM assertions enabled. Otherwise the failure is
        // deferred to the provider's get call during injection.
        assert provider != null;
        this.planDefinitionSyncStoreProvider = provider;
        assert provider2 != null;
        this.planDefinitionApiProvider = provider2;
        assert provider3 != null;
        this.planDefinitionStoreProvider = provider3;
    }

    public static MembersInjector<UnsyncedPlanDefinitionSync> create(Provider<PlanRepository> provider, Provider<PlanDefinitionRepository> provider2, Provider<PlanDao> provider3) {
        return new UnsyncedPlanDefinitionSyncMembersInjector(provider, provider2, provider3);
    }

    @Override
    public final void injectMembers(UnsyncedPlanDefinitionSync unsyncedPlanDefinitionSync) {
        // Rejects a null target up front with a descriptive message, before touching any provider.
        if (unsyncedPlanDefinitionSync == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        unsyncedPlanDefinitionSync.planDefinitionSyncStore = this.planDefinitionSyncStoreProvider.get();
        unsyncedPlanDefinitionSync.planDefinitionApi = this.planDefinitionApiProvider.get();
        unsyncedPlanDefinitionSync.planDefinitionStore = this.planDefinitionStoreProvider.get();
    }
}
