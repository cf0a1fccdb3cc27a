package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

import velrato.android.common.structure.presentation.progresstracker.support.BodyMetricSummaryFormatter;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValueFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValueLoader;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricsStore;

/**
 * Fills the six fields of a BodyCompositionPresenter, one per provider. Go by each provider's
 * type, not its name: for example, presenterProvider supplies the MetricsStore that goes into
 * dataModel.
 */
public final class PresenterMembersInjector implements b.a_2 {
  private final c.a.a_2<MetricsStore> presenterProvider;

  private final c.a.a_2<ChartDataMapper> fragmentProvider;

  private final c.a.a_2<MetricValueLoader> metricsProvider;

  private final c.a.a_2<BodyMetricSummaryFormatter> commonProvider;

  private final c.a.a_2<MetricValueFactory> graphProvider;

  private final c.a.a_2<OnyxScale> dataProvider;

  @Override public final void a(Object object) {
    // The cast runs first. A non-presenter argument fails with ClassCastException, while null
    // passes the cast and is rejected just below.
    BodyCompositionPresenter instance = (BodyCompositionPresenter) object;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls each provider once, in this fixed order.
    instance.dataModel = presenterProvider.a();
    instance.chartMapper = fragmentProvider.a();
    instance.metricRowMapper = metricsProvider.a();
    instance.definitionFormatter = commonProvider.a();
    instance.dataFactory = graphProvider.a();
    instance.neohealthConnection = dataProvider.a();
  }

  private PresenterMembersInjector(c.a.a_2<MetricsStore> presenterProvider, c.a.a_2<ChartDataMapper> fragmentProvider, c.a.a_2<MetricValueLoader> metricsProvider, c.a.a_2<BodyMetricSummaryFormatter> commonProvider, c.a.a_2<MetricValueFactory> graphProvider, c.a.a_2<OnyxScale> dataProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is stored and
    // fails with NullPointerException on the first injection.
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

  public static b.a_2<BodyCompositionPresenter> create(c.a.a_2<MetricsStore> presenterProvider, c.a.a_2<ChartDataMapper> fragmentProvider, c.a.a_2<MetricValueLoader> metricsProvider, c.a.a_2<BodyMetricSummaryFormatter> commonProvider, c.a.a_2<MetricValueFactory> graphProvider, c.a.a_2<OnyxScale> dataProvider) {
    return new PresenterMembersInjector(presenterProvider, fragmentProvider, metricsProvider, commonProvider, graphProvider, dataProvider);
  }
}
