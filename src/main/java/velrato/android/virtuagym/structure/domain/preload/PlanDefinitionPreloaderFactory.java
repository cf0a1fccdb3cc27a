/*
 * Dagger factory that constructs a PlanDefinitionPreloader with the provided Context and then
 * injects its fields, yielding a new instance per get().
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanDefinitionPreloaderFactory implements Factory<PlanDefinitionPreloader> {
  private final MembersInjector<PlanDefinitionPreloader> membersInjector;
  private final Provider<Context> contextProvider;

  @Override
  public final PlanDefinitionPreloader get() {
    // Fields stay null until injection, so the constructor cannot depend on them.
    PlanDefinitionPreloader instance = new PlanDefinitionPreloader(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlanDefinitionPreloaderFactory(MembersInjector<PlanDefinitionPreloader> membersInjector, Provider<Context> contextProvider) {
    // These asserts are active only with assertions enabled. Otherwise a null argument shows up as
    // a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<PlanDefinitionPreloader> create(MembersInjector<PlanDefinitionPreloader> membersInjector, Provider<Context> contextProvider) {    return new PlanDefinitionPreloaderFactory(membersInjector, contextProvider);
  }
}
