/*
 * Dagger members injector that fills ActivityDefinitionPreloader's field dependencies. It
 * delegates to the BasePreloader injector first, then assigns the counter and mapper fields from
 * their providers. ActivityDefinitionPreloaderFactory calls it right after constructing the
 * preloader.
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionCounter;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionCursorMapper;

import javax.inject.Provider;

public final class ActivityDefinitionPreloaderMembersInjector implements MembersInjector<ActivityDefinitionPreloader> {
  private final MembersInjector<BasePreloader> baseInjector;
  private final Provider<ActivityDefinitionCounter> repositoryProvider;
  private final Provider<ActivityDefinitionCursorMapper> mapperProvider;

  @Override
  public final void injectMembers(ActivityDefinitionPreloader instance) {
    // Rejects a null target up front with a descriptive message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass fields.
    baseInjector.injectMembers(instance);
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    instance.activityDefinitionRepository = repositoryProvider.get();
    instance.activityDefinitionMapper = mapperProvider.get();
  }

  private ActivityDefinitionPreloaderMembersInjector(MembersInjector<BasePreloader> baseInjector, Provider<ActivityDefinitionCounter> repositoryProvider, Provider<ActivityDefinitionCursorMapper> mapperProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<ActivityDefinitionPreloader> create(MembersInjector<BasePreloader> baseInjector, Provider<ActivityDefinitionCounter> repositoryProvider, Provider<ActivityDefinitionCursorMapper> mapperProvider) {    return new ActivityDefinitionPreloaderMembersInjector(baseInjector, repositoryProvider, mapperProvider);
  }
}
