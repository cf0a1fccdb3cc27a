/*
 * Supplies PlayerPagePresenter objects for Dagger: get builds a new presenter, runs the members
 * injector on it and returns it, so each result has its injected fields set but no view yet.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlayerPagePresenterFactory implements Factory<PlayerPagePresenter> {
  private final MembersInjector<PlayerPagePresenter> membersInjector;

  @Override
  public final PlayerPagePresenter get() {
    PlayerPagePresenter instance = new PlayerPagePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The null check on the injector only runs when Java assertions are enabled.
   */
  private PlayerPagePresenterFactory(MembersInjector<PlayerPagePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlayerPagePresenter> create(
      MembersInjector<PlayerPagePresenter> membersInjector) {
    return new PlayerPagePresenterFactory(membersInjector);
  }
}
