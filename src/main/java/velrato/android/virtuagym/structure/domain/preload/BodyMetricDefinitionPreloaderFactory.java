/*
 * Dagger factory that creates a BodyMetricDefinitionPreloader from the provided Context, injects
 * its fields and returns a new instance on each get().
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BodyMetricDefinitionPreloaderFactory implements Factory<BodyMetricDefinitionPreloader> {
  private final MembersInjector<BodyMetricDefinitionPreloader> membersInjector;
  private final Provider<Context> contextProvider;

  @Override
  public final BodyMetricDefinitionPreloader get() {
    // The instance is built before injection, so its mapper and loader fields are null until
    // injectMembers returns.
    BodyMetricDefinitionPreloader instance = new BodyMetricDefinitionPreloader(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricDefinitionPreloaderFactory(MembersInjector<BodyMetricDefinitionPreloader> membersInjector, Provider<Context> contextProvider) {
    // The asserts check only when assertions are enabled. A null argument otherwise fails as a
    // NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<BodyMetricDefinitionPreloader> create(MembersInjector<BodyMetricDefinitionPreloader> membersInjector, Provider<Context> contextProvider) {    return new BodyMetricDefinitionPreloaderFactory(membersInjector, contextProvider);
  }
}
