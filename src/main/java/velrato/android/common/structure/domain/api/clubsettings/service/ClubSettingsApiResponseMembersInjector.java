/*
 * Injects a ClubSettingsApiResponse in two steps. The ApiRepository injector first handles the
 * inherited members, then the club and settings fields are taken from their providers. create is
 * the only way to build the injector, and the constructor asserts that all three dependencies are
 * non-null.
 */
package velrato.android.common.structure.domain.api.clubsettings.service;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.clubsettings.response.ClubSettingsModel;
import velrato.android.common.structure.domain.model.club.appsettings.ClubAppSettingsMapper;

public final class ClubSettingsApiResponseMembersInjector implements dagger.MembersInjector<ClubSettingsApiResponse> {
  private final dagger.MembersInjector<ApiRepository> baseMembersInjector;
  private final javax.inject.Provider<ClubAppSettingsMapper> clubProvider;
  private final javax.inject.Provider<ClubSettingsModel> settingsProvider;

  @Override
  public void injectMembers(ClubSettingsApiResponse instance) {
    // A null instance fails here at once with a NullPointerException, before reaching any of the
    // injectors.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    // Each injection calls get() on both providers, so whether instances share one mapper or model
    // depends on the providers passed to create.
    instance.club = clubProvider.get();
    instance.settings = settingsProvider.get();
  }

  private ClubSettingsApiResponseMembersInjector(dagger.MembersInjector<ApiRepository> baseMembersInjector, javax.inject.Provider<ClubAppSettingsMapper> clubProvider, javax.inject.Provider<ClubSettingsModel> settingsProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert clubProvider != null;
    this.clubProvider = clubProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static dagger.MembersInjector<ClubSettingsApiResponse> create(dagger.MembersInjector<ApiRepository> baseMembersInjector, javax.inject.Provider<ClubAppSettingsMapper> clubProvider, javax.inject.Provider<ClubSettingsModel> settingsProvider) {
    return new ClubSettingsApiResponseMembersInjector(baseMembersInjector, clubProvider, settingsProvider);
  }
}
