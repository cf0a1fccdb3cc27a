/*
 * Fills a BodyCompositionPresenter after construction by taking one object from each of six
 * providers and writing it into a package-visible field. The fields are the metrics store, chart
 * mapper, value loader, summary formatter, value factory and scale connection. The provider field
 * names do not follow their types; presenterProvider, for instance, supplies the MetricsStore.
 * Read the assignments in injectMembers to see which provider feeds which field. No superclass
 * injector is called.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

import velrato.android.common.structure.presentation.progresstracker.support.BodyMetricSummaryFormatter;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValueFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValueLoader;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricsStore;

public final class PresenterMembersInjector implements dagger.MembersInjector {
  /**
   * Supplies the MetricsStore written to dataModel.
   */
  private final javax.inject.Provider<MetricsStore> presenterProvider;

  /**
   * Supplies the ChartDataMapper written to chartMapper; when backed by ChartMapperFactory, each
   * get() yields a newly injected mapper.
   */
  private final javax.inject.Provider<ChartDataMapper> fragmentProvider;

  /**
   * Supplies the MetricValueLoader written to metricRowMapper.
   */
  private final javax.inject.Provider<MetricValueLoader> metricsProvider;

  /**
   * Supplies the BodyMetricSummaryFormatter written to definitionFormatter.
   */
  private final javax.inject.Provider<BodyMetricSummaryFormatter> commonProvider;

  /**
   * Supplies the MetricValueFactory written to dataFactory.
   */
  private final javax.inject.Provider<MetricValueFactory> graphProvider;

  /**
   * Supplies the OnyxScale written to neohealthConnection.
   */
  private final javax.inject.Provider<OnyxScale> dataProvider;

  /**
   * Each provider is asked exactly once per call, in the order shown. If a provider throws, the
   * earlier fields are already assigned and the later ones stay unset.
   */
  @Override public final void injectMembers(Object object) {
    BodyCompositionPresenter instance = (BodyCompositionPresenter) object;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataModel = presenterProvider.get();
    instance.chartMapper = fragmentProvider.get();
    instance.metricRowMapper = metricsProvider.get();
    instance.definitionFormatter = commonProvider.get();
    instance.dataFactory = graphProvider.get();
    instance.neohealthConnection = dataProvider.get();
  }

  private PresenterMembersInjector(javax.inject.Provider<MetricsStore> presenterProvider, javax.inject.Provider<ChartDataMapper> fragmentProvider, javax.inject.Provider<MetricValueLoader> metricsProvider, javax.inject.Provider<BodyMetricSummaryFormatter> commonProvider, javax.inject.Provider<MetricValueFactory> graphProvider, javax.inject.Provider<OnyxScale> dataProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert metricsProvider != null;
    this.metricsProvider = metricsProvider;
    assert commonProvider != null;
    this.commonProvider = commonProvider;
    assert graphProvider != null;
    this.graphProvider = graphProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the injector; the arguments are
   * passed through in the same order.
   */
  public static dagger.MembersInjector<BodyCompositionPresenter> create(javax.inject.Provider<MetricsStore> presenterProvider, javax.inject.Provider<ChartDataMapper> fragmentProvider, javax.inject.Provider<MetricValueLoader> metricsProvider, javax.inject.Provider<BodyMetricSummaryFormatter> commonProvider, javax.inject.Provider<MetricValueFactory> graphProvider, javax.inject.Provider<OnyxScale> dataProvider) {
    return new PresenterMembersInjector(presenterProvider, fragmentProvider, metricsProvider, commonProvider, graphProvider, dataProvider);
  }
}
