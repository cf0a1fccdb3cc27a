/*
 * Dagger members injector for BodyMetricDefinitionPreloader. It first runs the BasePreloader
 * injector on the instance, then fills the loader and mapper fields from their providers.
 * BodyMetricDefinitionPreloaderFactory invokes it right after the constructor.
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import javax.inject.Provider;

public final class BodyMetricDefinitionPreloaderMembersInjector implements MembersInjector<BodyMetricDefinitionPreloader> {
  private final MembersInjector<BasePreloader> baseInjector;
  private final Provider<BodyMetricDefinitionLoader> repositoryProvider;
  private final Provider<BodyMetricDefinitionMapper> mapperProvider;

  @Override
  public final void injectMembers(BodyMetricDefinitionPreloader instance) {
    // A null target fails immediately with an explicit message rather than on a later field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection goes first, followed by this class's own fields.
    baseInjector.injectMembers(instance);
    // Each injection calls the providers anew, so instance sharing is decided by the providers.
    instance.bodyMetricDefinitionRepository = repositoryProvider.get();
    instance.bodyMetricDefinitionMapper = mapperProvider.get();
  }

  private BodyMetricDefinitionPreloaderMembersInjector(MembersInjector<BasePreloader> baseInjector, Provider<BodyMetricDefinitionLoader> repositoryProvider, Provider<BodyMetricDefinitionMapper> mapperProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<BodyMetricDefinitionPreloader> create(MembersInjector<BasePreloader> baseInjector, Provider<BodyMetricDefinitionLoader> repositoryProvider, Provider<BodyMetricDefinitionMapper> mapperProvider) {    return new BodyMetricDefinitionPreloaderMembersInjector(baseInjector, repositoryProvider, mapperProvider);
  }
}
