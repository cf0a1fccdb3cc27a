package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.clubsettings.service.ClubSettingsApiResponse;
import velrato.android.common.structure.domain.club.ClubReader;
import javax.inject.Provider;

public final class ClubSettingsSyncMembersInjector implements MembersInjector<ClubSettingsSync> {
  private final Provider<ClubReader> databaseProvider;
  private final Provider<ClubSettingsApiResponse> clubSettingsApiProvider;
  private final Provider<ClubSettingsSaver> clubSettingsSaverProvider;

  @Override
  public void injectMembers(ClubSettingsSync instance) {
    // Null is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields are written on every injection: the club reader, the settings API client
    // and the saver.
    instance.database = databaseProvider.get();
    instance.clubSettingsApi = clubSettingsApiProvider.get();
    instance.clubSettingsSaver = clubSettingsSaverProvider.get();
  }

  /**
   * The constructor is private, so create is the only entry. The asserts check the providers only
   * when assertions are enabled.
   */
  private ClubSettingsSyncMembersInjector(Provider<ClubReader> databaseProvider, Provider<ClubSettingsApiResponse> clubSettingsApiProvider, Provider<ClubSettingsSaver> clubSettingsSaverProvider) {    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert clubSettingsApiProvider != null;
    this.clubSettingsApiProvider = clubSettingsApiProvider;
    assert clubSettingsSaverProvider != null;
    this.clubSettingsSaverProvider = clubSettingsSaverProvider;
  }

  public static MembersInjector<ClubSettingsSync> create(Provider<ClubReader> databaseProvider, Provider<ClubSettingsApiResponse> clubSettingsApiProvider, Provider<ClubSettingsSaver> clubSettingsSaverProvider) {    return new ClubSettingsSyncMembersInjector(databaseProvider, clubSettingsApiProvider, clubSettingsSaverProvider);
  }
}
