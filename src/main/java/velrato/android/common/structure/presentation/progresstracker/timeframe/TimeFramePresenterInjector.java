/*
 * Fills all seven dependency fields of a TimeFramePresenter from Dagger providers, including the
 * package-private database field, which this class can reach because it shares the package. create
 * stores the providers, and injectMembers takes one value from each on every call. Whether
 * presenters share a TimeFrameList or SelectedMetricStore therefore depends on how those providers
 * are scoped.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.db.bodymetric.MetricListQuery;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.tier.Tier;
import velrato.android.common.structure.presentation.progresstracker.presenter.SelectedMetricStore;

import javax.inject.Provider;

public final class TimeFramePresenterInjector implements MembersInjector<TimeFramePresenter> {
    private final Provider<MetricListQuery> databaseProvider;
    private final Provider<BodyMetricMapper> settingsProvider;
    private final Provider<BodyMetricsDao> dataSourceProvider;
    private final Provider<UnitConverter> bodyMetricProvider;
    private final Provider<SelectedMetricStore> sortedEntriesProvider;
    private final Provider<TimeFrameList> timeFramesProvider;
    private final Provider<Tier> unitConverterProvider;

    @Override public void injectMembers(TimeFramePresenter instance) {
        // A null target is rejected with a message naming the cause instead of failing at the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider results are stored as they are, so a null only fails when a presenter method
        // dereferences it: timeFrames in every method, sortedEntries while loading, database in
        // loadEntries and dataSource in the all-time branch.
        instance.database = databaseProvider.get();
        instance.settings = settingsProvider.get();
        instance.dataSource = dataSourceProvider.get();
        instance.bodyMetric = bodyMetricProvider.get();
        instance.sortedEntries = sortedEntriesProvider.get();
        // If this provider constructs a new TimeFrameList, that constructor reads the saved period
        // setting and throws IllegalArgumentException for an empty list; such a failure surfaces
        // from this call.
        instance.timeFrames = timeFramesProvider.get();
        instance.unitConverter = unitConverterProvider.get();
    }

    private TimeFramePresenterInjector(Provider<MetricListQuery> databaseProvider,
            Provider<BodyMetricMapper> settingsProvider,
            Provider<BodyMetricsDao> dataSourceProvider,
            Provider<UnitConverter> bodyMetricProvider,
            Provider<SelectedMetricStore> sortedEntriesProvider,
            Provider<TimeFrameList> timeFramesProvider,
            Provider<Tier> unitConverterProvider) {
        // These checks run only with assertions enabled; otherwise a null provider fails later
        // inside injectMembers.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert bodyMetricProvider != null;
        this.bodyMetricProvider = bodyMetricProvider;
        assert sortedEntriesProvider != null;
        this.sortedEntriesProvider = sortedEntriesProvider;
        assert timeFramesProvider != null;
        this.timeFramesProvider = timeFramesProvider;
        assert unitConverterProvider != null;
        this.unitConverterProvider = unitConverterProvider;
    }

    /**
     * Static entry point for wiring code, since the constructor is private.
     */
    public static MembersInjector<TimeFramePresenter> create(
            Provider<MetricListQuery> databaseProvider,
            Provider<BodyMetricMapper> settingsProvider,
            Provider<BodyMetricsDao> dataSourceProvider,
            Provider<UnitConverter> bodyMetricProvider,
            Provider<SelectedMetricStore> sortedEntriesProvider,
            Provider<TimeFrameList> timeFramesProvider,
            Provider<Tier> unitConverterProvider) {
        return new TimeFramePresenterInjector(databaseProvider, settingsProvider, dataSourceProvider, bodyMetricProvider, sortedEntriesProvider, timeFramesProvider, unitConverterProvider);
    }

}
