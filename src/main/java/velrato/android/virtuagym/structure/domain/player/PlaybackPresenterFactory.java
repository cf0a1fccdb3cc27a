/*
 * Dagger factory that creates a PlaybackPresenter with new and fills its @Inject fields through
 * the members injector before returning it. Because the injection runs after construction, those
 * fields are still null inside the constructor. Each get() returns a fresh presenter.
 */
package velrato.android.virtuagym.structure.domain.player;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlaybackPresenterFactory implements Factory<PlaybackPresenter> {
  private final MembersInjector<PlaybackPresenter> membersInjector;

  @Override
  public final PlaybackPresenter get() {
    PlaybackPresenter instance = new PlaybackPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlaybackPresenterFactory(MembersInjector<PlaybackPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlaybackPresenter> create(MembersInjector<PlaybackPresenter> membersInjector) {  
      return new PlaybackPresenterFactory(membersInjector);
  }
}
