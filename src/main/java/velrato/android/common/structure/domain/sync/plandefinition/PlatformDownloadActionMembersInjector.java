/*
 * Dagger members injector for PlatformDownloadAction. It sets the API repository and the
 * partitioner from providers given to create, API first, calling each provider once per
 * injectMembers call. A partitioner provider that returns new instances gives each action its own
 * partitioner.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import javax.inject.Provider;

public final class PlatformDownloadActionMembersInjector implements MembersInjector<PlatformDownloadAction> {
    private final Provider<PlanDefinitionPartitioner> partitionerProvider;
    private final Provider<PlanDefinitionRepository> planDefinitionApiProvider;

    private PlatformDownloadActionMembersInjector(Provider<PlanDefinitionRepository> provider, Provider<PlanDefinitionPartitioner> provider2) {
        // Only enforced when JVM assertions are on. Otherwise a null provider surfaces later, as a
        // NullPointerException inside injectMembers.
        assert provider != null;
        this.planDefinitionApiProvider = provider;
        assert provider2 != null;
        this.partitionerProvider = provider2;
    }

    public static MembersInjector<PlatformDownloadAction> create(Provider<PlanDefinitionRepository> provider, Provider<PlanDefinitionPartitioner> provider2) {
        return new PlatformDownloadActionMembersInjector(provider, provider2);
    }

    @Override
    public final void injectMembers(PlatformDownloadAction platformDownloadAction) {
        // Fails fast on a null target before asking either provider for a value.
        if (platformDownloadAction == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        platformDownloadAction.planDefinitionApi = this.planDefinitionApiProvider.get();
        platformDownloadAction.partitioner = this.partitionerProvider.get();
    }
}
