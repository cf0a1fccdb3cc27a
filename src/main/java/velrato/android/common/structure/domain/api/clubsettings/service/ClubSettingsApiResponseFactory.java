/*
 * Builds ClubSettingsApiResponse objects for Dagger. get() makes a new instance on every call and
 * runs the supplied members injector on it, such as ClubSettingsApiResponseMembersInjector, which
 * sets club and settings before the caller receives the instance.
 */
package velrato.android.common.structure.domain.api.clubsettings.service;

public final class ClubSettingsApiResponseFactory implements dagger.internal.Factory<ClubSettingsApiResponse> {
  private final dagger.MembersInjector<ClubSettingsApiResponse> membersInjector;

  @Override
  public ClubSettingsApiResponse get() {
    ClubSettingsApiResponse instance = new ClubSettingsApiResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubSettingsApiResponseFactory(dagger.MembersInjector<ClubSettingsApiResponse> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<ClubSettingsApiResponse> create(dagger.MembersInjector<ClubSettingsApiResponse> membersInjector) {
    return new ClubSettingsApiResponseFactory(membersInjector);
  }
}
