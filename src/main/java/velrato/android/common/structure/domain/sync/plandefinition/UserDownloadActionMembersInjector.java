/*
 * Dagger members injector for UserDownloadAction. It sets the API repository and the partitioner
 * from providers passed to create, API first. Each injectMembers call pulls one value from each
 * provider, so whether this action shares a partitioner with the platform download depends on that
 * provider's scoping.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import javax.inject.Provider;

public final class UserDownloadActionMembersInjector implements MembersInjector<UserDownloadAction> {
    private final Provider<PlanDefinitionPartitioner> partitionerProvider;
    private final Provider<PlanDefinitionRepository> planDefinitionApiProvider;

    private UserDownloadActionMembersInjector(Provider<PlanDefinitionRepository> provider, Provider<PlanDefinitionPartitioner> provider2) {
        // Null providers are detected only when JVM assertions are enabled. Otherwise they fail
        // later, on get.
        assert provider != null;
        this.planDefinitionApiProvider = provider;
        assert provider2 != null;
        this.partitionerProvider = provider2;
    }

    public static MembersInjector<UserDownloadAction> create(Provider<PlanDefinitionRepository> provider, Provider<PlanDefinitionPartitioner> provider2) {
        return new UserDownloadActionMembersInjector(provider, provider2);
    }

    @Override
    public final void injectMembers(UserDownloadAction userDownloadAction) {
        // A null target is rejected before either provider is asked for a value.
        if (userDownloadAction == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        userDownloadAction.planDefinitionApi = this.planDefinitionApiProvider.get();
        userDownloadAction.partitioner = this.partitionerProvider.get();
    }
}
