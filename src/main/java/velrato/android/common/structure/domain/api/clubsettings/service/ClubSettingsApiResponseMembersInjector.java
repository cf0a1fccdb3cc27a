package velrato.android.common.structure.domain.api.clubsettings.service;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.clubsettings.response.ClubSettingsModel;
import velrato.android.common.structure.domain.model.club.appsettings.ClubAppSettingsMapper;

public final class ClubSettingsApiResponseMembersInjector implements b.a_2<ClubSettingsApiResponse> {
  private final b.a_2<ApiRepository> baseMembersInjector;
  private final c.a.a_2<ClubAppSettingsMapper> clubProvider;
  private final c.a.a_2<ClubSettingsModel> settingsProvider;

  @Override
  public void a(ClubSettingsApiResponse instance) {
    // A null instance fails at once with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members go in first, then this class's own fields. Keep this order if more fields
    // are added.
    baseMembersInjector.a(instance);
    // Each injection asks the provider again; whether the value is shared is up to the provider.
    instance.club = clubProvider.a();
    instance.settings = settingsProvider.a();
  }

  private ClubSettingsApiResponseMembersInjector(b.a_2<ApiRepository> baseMembersInjector, c.a.a_2<ClubAppSettingsMapper> clubProvider, c.a.a_2<ClubSettingsModel> settingsProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert clubProvider != null;
    this.clubProvider = clubProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static b.a_2<ClubSettingsApiResponse> create(b.a_2<ApiRepository> baseMembersInjector, c.a.a_2<ClubAppSettingsMapper> clubProvider, c.a.a_2<ClubSettingsModel> settingsProvider) {
    return new ClubSettingsApiResponseMembersInjector(baseMembersInjector, clubProvider, settingsProvider);
  }
}
