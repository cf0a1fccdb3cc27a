/*
 * Dagger factory that creates a RemainingTimePresenter with new and injects its fields before
 * returning it. Callers go through create(), because the constructor is private. Each get() call
 * yields a separate presenter with its own timer and subscriptions.
 */
package velrato.android.virtuagym.structure.domain.player;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RemainingTimePresenterFactory implements Factory<RemainingTimePresenter> {
  private final MembersInjector<RemainingTimePresenter> membersInjector;

  @Override
  public final RemainingTimePresenter get() {
    RemainingTimePresenter instance = new RemainingTimePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private RemainingTimePresenterFactory(MembersInjector<RemainingTimePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<RemainingTimePresenter> create(MembersInjector<RemainingTimePresenter> membersInjector) {  
      return new RemainingTimePresenterFactory(membersInjector);
  }
}
