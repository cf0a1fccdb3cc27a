/*
 * Fills a ChartDataMapper's fields after construction. injectMembers first lets the ColorResolver
 * injector set the inherited members, then stores one UnitConverter and one
 * BodyMetricDefinitionLoader from the providers. The providers are fixed at create time and are
 * asked again on each injectMembers call, so whether mappers share these objects depends on the
 * providers.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.ColorResolver;

public final class ChartMapperMembersInjector implements dagger.MembersInjector {
  private final dagger.MembersInjector<ColorResolver> parentInjector;

  private final javax.inject.Provider<UnitConverter> metricProvider;

  private final javax.inject.Provider<BodyMetricDefinitionLoader> repositoryProvider;

  @Override public final void injectMembers(Object object) {
    ChartDataMapper instance = (ChartDataMapper) object;
    // A null target fails here with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the subclass fields, so the color lookup is ready
    // alongside the converter and the loader.
    parentInjector.injectMembers(instance);
    instance.metricDefinition = metricProvider.get();
    instance.metricRepository = repositoryProvider.get();
  }

  /**
   * The asserts only run when assertions are enabled; otherwise a null provider is accepted here
   * and fails at the first injectMembers call.
   */
  private ChartMapperMembersInjector(dagger.MembersInjector<ColorResolver> parentInjector,
                                     javax.inject.Provider<UnitConverter> metricProvider,
                                     javax.inject.Provider<BodyMetricDefinitionLoader> repositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert metricProvider != null;
    this.metricProvider = metricProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static dagger.MembersInjector<ChartDataMapper> create(dagger.MembersInjector<ColorResolver> parentInjector, javax.inject.Provider<UnitConverter> metricProvider, javax.inject.Provider<BodyMetricDefinitionLoader> repositoryProvider) {
    return new ChartMapperMembersInjector(parentInjector, metricProvider, repositoryProvider);
  }
}
