/*
 * Fills a BodymetricDownloader's api and repository fields from two providers, so an instance made
 * with the empty constructor becomes usable. Instances are made only through the static create
 * method. The constructor checks both providers with assertions, which run only when assertions
 * are enabled.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricSaveInteractor;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import javax.inject.Provider;

public final class BodymetricDownloaderMembersInjector implements MembersInjector<BodymetricDownloader> {
    private final Provider<BodyMetricSaveInteractor> apiProvider;
    private final Provider<BodyMetricsDao> repositoryProvider;

    private BodymetricDownloaderMembersInjector(Provider<BodyMetricSaveInteractor> apiProvider, Provider<BodyMetricsDao> repositoryProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * A null target fails here with a NullPointerException, not later inside call. Each injection
     * asks the providers again, so whether downloaders share an api instance depends on how the
     * providers are scoped.
     */
    public final void injectMembers(BodymetricDownloader bodymetricDownloader) {
        if (bodymetricDownloader == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        bodymetricDownloader.api = apiProvider.get();
        bodymetricDownloader.repository = repositoryProvider.get();
    }

    public static MembersInjector<BodymetricDownloader> create(Provider<BodyMetricSaveInteractor> apiProvider, Provider<BodyMetricsDao> repositoryProvider) {
        return new BodymetricDownloaderMembersInjector(apiProvider, repositoryProvider);
    }
}
