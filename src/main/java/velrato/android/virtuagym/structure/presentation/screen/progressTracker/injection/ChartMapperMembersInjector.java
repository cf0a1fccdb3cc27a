package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.ColorResolver;

/**
 * Fills a ChartDataMapper: the ColorResolver part through parentInjector, then its own two fields.
 */
public final class ChartMapperMembersInjector implements b.a_2 {
  private final b.a_2<ColorResolver> parentInjector;

  private final c.a.a_2<UnitConverter> metricProvider;

  private final c.a.a_2<BodyMetricDefinitionLoader> repositoryProvider;

  @Override public final void a(Object object) {
    ChartDataMapper instance = (ChartDataMapper) object;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // parentInjector is called before the subclass fields are set. metricProvider supplies the
    // UnitConverter for metricDefinition, and repositoryProvider supplies the loader for
    // metricRepository.
    parentInjector.a(instance);
    instance.metricDefinition = metricProvider.a();
    instance.metricRepository = repositoryProvider.a();
  }

  private ChartMapperMembersInjector(b.a_2<ColorResolver> parentInjector,
                                     c.a.a_2<UnitConverter> metricProvider,
                                     c.a.a_2<BodyMetricDefinitionLoader> repositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert metricProvider != null;
    this.metricProvider = metricProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static b.a_2<ChartDataMapper> create(b.a_2<ColorResolver> parentInjector, c.a.a_2<UnitConverter> metricProvider, c.a.a_2<BodyMetricDefinitionLoader> repositoryProvider) {
    return new ChartMapperMembersInjector(parentInjector, metricProvider, repositoryProvider);
  }
}
