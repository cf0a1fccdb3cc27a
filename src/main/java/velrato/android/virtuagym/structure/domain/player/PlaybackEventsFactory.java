/*
 * Dagger factory that creates a PlaybackEvents with new and runs the members injector on it before
 * returning it. Callers obtain it through create(), since the constructor is private. Each get()
 * returns a fresh instance, while the events themselves live in shared static subjects.
 */
package velrato.android.virtuagym.structure.domain.player;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlaybackEventsFactory implements Factory<PlaybackEvents> {
  private final MembersInjector<PlaybackEvents> membersInjector;

  @Override
  public final PlaybackEvents get() {
    PlaybackEvents instance = new PlaybackEvents();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlaybackEventsFactory(MembersInjector<PlaybackEvents> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlaybackEvents> create(MembersInjector<PlaybackEvents> membersInjector) {  
      return new PlaybackEventsFactory(membersInjector);
  }
}
