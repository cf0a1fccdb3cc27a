/*
 * Fills an UnsyncedBodymetricsSender's localStore, api and repository fields from three providers,
 * so an instance made with the default constructor can query, upload and write ids. Instances are
 * made only through the static create method. The constructor asserts each provider is non-null,
 * which is checked only when assertions are enabled.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricSaveInteractor;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.db.bodymetric.MetricListQuery;
import javax.inject.Provider;

public final class UnsyncedBodymetricsSenderMembersInjector implements MembersInjector<UnsyncedBodymetricsSender> {
    private final Provider<MetricListQuery> localStoreProvider;
    private final Provider<BodyMetricSaveInteractor> apiProvider;
    private final Provider<BodyMetricsDao> repositoryProvider;

    private UnsyncedBodymetricsSenderMembersInjector(Provider<MetricListQuery> localStoreProvider, Provider<BodyMetricSaveInteractor> apiProvider, Provider<BodyMetricsDao> repositoryProvider) {
        assert localStoreProvider != null;
        this.localStoreProvider = localStoreProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * A null target fails with a NullPointerException. Each field comes from its own provider
     * call, so whether senders share a query, api or dao object depends on the providers' scoping.
     */
    public final void injectMembers(UnsyncedBodymetricsSender unsyncedBodymetricsSender) {
        if (unsyncedBodymetricsSender == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        unsyncedBodymetricsSender.localStore = localStoreProvider.get();
        unsyncedBodymetricsSender.api = apiProvider.get();
        unsyncedBodymetricsSender.repository = repositoryProvider.get();
    }

    public static MembersInjector<UnsyncedBodymetricsSender> create(Provider<MetricListQuery> localStoreProvider, Provider<BodyMetricSaveInteractor> apiProvider, Provider<BodyMetricsDao> repositoryProvider) {
        return new UnsyncedBodymetricsSenderMembersInjector(localStoreProvider, apiProvider, repositoryProvider);
    }
}
