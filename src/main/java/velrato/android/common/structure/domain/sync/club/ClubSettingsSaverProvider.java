/*
 * Creates a new ClubSettingsSaver on each get() and then has the members injector fill its fields.
 * Every caller therefore gets its own saver, with dependencies freshly asked of the injector's
 * providers.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Factory for ClubSettingsSaver. It holds no instance itself.
 */
public final class ClubSettingsSaverProvider implements Factory<ClubSettingsSaver> {
  private final MembersInjector<ClubSettingsSaver> clubSettingsMembersInjector;

  private ClubSettingsSaverProvider(MembersInjector<ClubSettingsSaver> clubSettingsMembersInjector) {
    assert clubSettingsMembersInjector != null;
    this.clubSettingsMembersInjector = clubSettingsMembersInjector;
  }

  @Override
  public ClubSettingsSaver get() {
    ClubSettingsSaver instance = new ClubSettingsSaver();
    // This step must follow construction because the saver takes its dependencies as fields, not
    // as constructor arguments. Without it the saver's three fields would stay null.
    clubSettingsMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubSettingsSaver> create(MembersInjector<ClubSettingsSaver> clubSettingsMembersInjector) {
    return new ClubSettingsSaverProvider(clubSettingsMembersInjector);
  }
}
