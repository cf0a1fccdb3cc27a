/*
 * Dagger factory that builds an ActivityDefinitionPreloader from a provided Context and then runs
 * the members injector on it, producing a new instance on each get().
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDefinitionPreloaderFactory implements Factory<ActivityDefinitionPreloader> {
  private final MembersInjector<ActivityDefinitionPreloader> membersInjector;
  private final Provider<Context> contextProvider;

  @Override
  public final ActivityDefinitionPreloader get() {
    // Construction comes before injection, so the @Inject fields are still null while the
    // constructor runs.
    ActivityDefinitionPreloader instance = new ActivityDefinitionPreloader(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityDefinitionPreloaderFactory(MembersInjector<ActivityDefinitionPreloader> membersInjector, Provider<Context> contextProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null argument surfaces later
    // as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<ActivityDefinitionPreloader> create(MembersInjector<ActivityDefinitionPreloader> membersInjector, Provider<Context> contextProvider) {    return new ActivityDefinitionPreloaderFactory(membersInjector, contextProvider);
  }
}
