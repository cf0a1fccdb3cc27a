/*
 * Fills a BodyMetricPresenter's five dependency fields from Dagger providers. create stores the
 * providers, and injectMembers asks each one for a value on every call, so whether presenters
 * share a store or query object depends on how those providers are scoped.
 * BodyMetricPresenterFactory hands each new presenter to a MembersInjector like this before
 * returning it.
 */
package velrato.android.common.structure.presentation.progresstracker.metrics;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.db.bodymetric.MetricListQuery;
import velrato.android.common.structure.domain.tier.Tier;
import velrato.android.common.structure.presentation.progresstracker.presenter.MetricEntryHolder;
import velrato.android.common.structure.presentation.progresstracker.presenter.SelectedMetricStore;

import javax.inject.Provider;

public final class BodyMetricPresenterInjector implements MembersInjector<BodyMetricPresenter> {
    private final Provider<MetricListQuery> databaseProvider;
    private final Provider<BodyMetricsDao> mapperProvider;
    private final Provider<SelectedMetricStore> sortedEntriesProvider;
    private final Provider<MetricEntryHolder> timeFrameProvider;
    private final Provider<Tier> unitConverterProvider;

    @Override public void injectMembers(BodyMetricPresenter instance) {
        // A null target is rejected up front, with a message naming the cause, instead of failing
        // on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider results are stored as they are, so a null only fails when a getter dereferences
        // it. Order does not matter to the presenter, whose getters only read fields. The
        // package-private mapper field can be set because this class shares its package.
        instance.database = databaseProvider.get();
        instance.mapper = mapperProvider.get();
        instance.sortedEntries = sortedEntriesProvider.get();
        instance.timeFrame = timeFrameProvider.get();
        instance.unitConverter = unitConverterProvider.get();
    }

    private BodyMetricPresenterInjector(Provider<MetricListQuery> databaseProvider,
            Provider<BodyMetricsDao> mapperProvider,
            Provider<SelectedMetricStore> sortedEntriesProvider,
            Provider<MetricEntryHolder> timeFrameProvider,
            Provider<Tier> unitConverterProvider) {
        // These checks run only with assertions enabled; otherwise a null provider fails later as
        // a NullPointerException inside injectMembers.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert sortedEntriesProvider != null;
        this.sortedEntriesProvider = sortedEntriesProvider;
        assert timeFrameProvider != null;
        this.timeFrameProvider = timeFrameProvider;
        assert unitConverterProvider != null;
        this.unitConverterProvider = unitConverterProvider;
    }

    /**
     * Static entry point for wiring code, since the constructor is private.
     */
    public static MembersInjector<BodyMetricPresenter> create(
            Provider<MetricListQuery> databaseProvider,
            Provider<BodyMetricsDao> mapperProvider,
            Provider<SelectedMetricStore> sortedEntriesProvider,
            Provider<MetricEntryHolder> timeFrameProvider,
            Provider<Tier> unitConverterProvider) {
        return new BodyMetricPresenterInjector(databaseProvider, mapperProvider, sortedEntriesProvider, timeFrameProvider, unitConverterProvider);
    }

}
