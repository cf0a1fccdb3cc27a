/*
 * Dagger factory that creates a new PreloadTimer with its no-argument constructor and then injects
 * its three preloader fields, once per get().
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PreloadTimerFactory implements Factory<PreloadTimer> {
  private final MembersInjector<PreloadTimer> membersInjector;

  @Override
  public final PreloadTimer get() {
    // The preloader fields stay null until injectMembers returns.
    PreloadTimer instance = new PreloadTimer();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PreloadTimerFactory(MembersInjector<PreloadTimer> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PreloadTimer> create(MembersInjector<PreloadTimer> membersInjector) {    return new PreloadTimerFactory(membersInjector);
  }
}
