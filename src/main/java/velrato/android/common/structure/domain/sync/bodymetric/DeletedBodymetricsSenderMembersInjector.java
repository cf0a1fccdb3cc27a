/*
 * Fills a DeletedBodymetricsSender's localStore, api and repository fields from three providers,
 * so an instance made with the default constructor can run its query and requests. Instances are
 * made only through the static create method. The constructor asserts that each provider is
 * non-null, which is checked only when assertions are enabled.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricSaveInteractor;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.db.bodymetric.MetricListQuery;
import javax.inject.Provider;

public final class DeletedBodymetricsSenderMembersInjector implements MembersInjector<DeletedBodymetricsSender> {
    private final Provider<MetricListQuery> localStoreProvider;
    private final Provider<BodyMetricSaveInteractor> apiProvider;
    private final Provider<BodyMetricsDao> repositoryProvider;

    private DeletedBodymetricsSenderMembersInjector(Provider<MetricListQuery> localStoreProvider, Provider<BodyMetricSaveInteractor> apiProvider, Provider<BodyMetricsDao> repositoryProvider) {
        assert localStoreProvider != null;
        this.localStoreProvider = localStoreProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * A null target fails with a NullPointerException. Each field comes from a fresh provider
     * call, so sharing of the query, api and dao objects across senders depends on the providers'
     * scoping.
     */
    public final void injectMembers(DeletedBodymetricsSender deletedBodymetricsSender) {
        if (deletedBodymetricsSender == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        deletedBodymetricsSender.localStore = localStoreProvider.get();
        deletedBodymetricsSender.api = apiProvider.get();
        deletedBodymetricsSender.repository = repositoryProvider.get();
    }

    public static MembersInjector<DeletedBodymetricsSender> create(Provider<MetricListQuery> localStoreProvider, Provider<BodyMetricSaveInteractor> apiProvider, Provider<BodyMetricsDao> repositoryProvider) {
        return new DeletedBodymetricsSenderMembersInjector(localStoreProvider, apiProvider, repositoryProvider);
    }
}
