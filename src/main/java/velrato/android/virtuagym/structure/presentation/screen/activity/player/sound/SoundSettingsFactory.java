/*
 * Builds a new SoundSettings on every get() call and has its resource provider filled by the
 * injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.sound;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SoundSettingsFactory implements Factory<SoundSettings> {
  private final MembersInjector<SoundSettings> membersInjector;

  private SoundSettingsFactory(MembersInjector<SoundSettings> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SoundSettings get() {  
    SoundSettings instance = new SoundSettings();
    // Without this step resources would stay null, and every switch read would throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SoundSettings> create(MembersInjector<SoundSettings> membersInjector) {  
      return new SoundSettingsFactory(membersInjector);
  }
}
