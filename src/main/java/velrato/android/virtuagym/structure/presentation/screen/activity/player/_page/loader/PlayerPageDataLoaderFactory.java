/*
 * Creates PlayerPageDataLoader objects for Dagger: each get builds a new loader and lets the
 * members injector fill its repository and store before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.loader;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlayerPageDataLoaderFactory implements Factory<PlayerPageDataLoader> {
  private final MembersInjector<PlayerPageDataLoader> membersInjector;

  @Override
  public final PlayerPageDataLoader get() {
    PlayerPageDataLoader instance = new PlayerPageDataLoader();
    // Injection must come before the return, because loadWorkout dereferences repository and
    // store.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlayerPageDataLoaderFactory(
      MembersInjector<PlayerPageDataLoader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlayerPageDataLoader> create(
      MembersInjector<PlayerPageDataLoader> membersInjector) {
    return new PlayerPageDataLoaderFactory(membersInjector);
  }
}
