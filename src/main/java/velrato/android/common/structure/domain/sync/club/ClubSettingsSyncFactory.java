package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubSettingsSyncFactory
implements Factory<ClubSettingsSync> {
  private final MembersInjector<ClubSettingsSync> membersInjector;

  /**
   * Each call returns a new, fully injected settings sync.
   */
  public ClubSettingsSync get() {
    ClubSettingsSync instance = new ClubSettingsSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubSettingsSyncFactory(MembersInjector<ClubSettingsSync> membersInjector) {    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ClubSettingsSync> create(MembersInjector<ClubSettingsSync> membersInjector) {    return new ClubSettingsSyncFactory(membersInjector);
  }
}
