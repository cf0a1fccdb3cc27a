/*
 * Builds a new SoundPlayer on every get() call and has its settings, asset manager and resources
 * filled by the injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.sound;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SoundPlayerFactory implements Factory<SoundPlayer> {
  private final MembersInjector<SoundPlayer> membersInjector;

  private SoundPlayerFactory(MembersInjector<SoundPlayer> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SoundPlayer get() {  
    // Each call yields a separate SoundPlayer with its own three MediaPlayers.
    SoundPlayer instance = new SoundPlayer();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SoundPlayer> create(MembersInjector<SoundPlayer> membersInjector) {  
      return new SoundPlayerFactory(membersInjector);
  }
}
