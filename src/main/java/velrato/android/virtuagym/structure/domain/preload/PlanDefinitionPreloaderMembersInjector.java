/*
 * Dagger members injector for PlanDefinitionPreloader. It runs the BasePreloader injector first,
 * then sets the PlanDao and mapper fields from their providers. PlanDefinitionPreloaderFactory
 * calls it after construction.
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import javax.inject.Provider;

public final class PlanDefinitionPreloaderMembersInjector implements MembersInjector<PlanDefinitionPreloader> {
  private final MembersInjector<BasePreloader> baseInjector;
  private final Provider<PlanDao> repositoryProvider;
  private final Provider<PlanDefinitionMapper> mapperProvider;

  @Override
  public final void injectMembers(PlanDefinitionPreloader instance) {
    // A null target fails fast with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before this class's fields.
    baseInjector.injectMembers(instance);
    // Providers are queried on every injection, so sharing depends on their scope.
    instance.planDefinitionRepository = repositoryProvider.get();
    instance.planDefinitionMapper = mapperProvider.get();
  }

  private PlanDefinitionPreloaderMembersInjector(MembersInjector<BasePreloader> baseInjector, Provider<PlanDao> repositoryProvider, Provider<PlanDefinitionMapper> mapperProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<PlanDefinitionPreloader> create(MembersInjector<BasePreloader> baseInjector, Provider<PlanDao> repositoryProvider, Provider<PlanDefinitionMapper> mapperProvider) {    return new PlanDefinitionPreloaderMembersInjector(baseInjector, repositoryProvider, mapperProvider);
  }
}
