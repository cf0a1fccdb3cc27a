package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Factory for ClubSettingsSync2. It holds no instance itself.
 */
public final class ClubSettingsProvider implements Factory<ClubSettingsSync2> {
  private final MembersInjector<ClubSettingsSync2> clubSettingsMembersInjector;

  private ClubSettingsProvider(MembersInjector<ClubSettingsSync2> clubSettingsMembersInjector) {
    assert clubSettingsMembersInjector != null;
    this.clubSettingsMembersInjector = clubSettingsMembersInjector;
  }

  @Override
  public ClubSettingsSync2 get() {
    ClubSettingsSync2 instance = new ClubSettingsSync2();
    clubSettingsMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubSettingsSync2> create(MembersInjector<ClubSettingsSync2> clubSettingsMembersInjector) {
    return new ClubSettingsProvider(clubSettingsMembersInjector);
  }
}
