package velrato.android.common.structure.domain.api.clubsettings.service;

public final class ClubSettingsApiResponseFactory implements b.a.a_2<ClubSettingsApiResponse> {
  private final b.a_2<ClubSettingsApiResponse> membersInjector;

  @Override
  public ClubSettingsApiResponse a() {
    // Every call makes a new instance and injects its members before returning it, so callers
    // never receive an instance that has not been injected.
    ClubSettingsApiResponse instance = new ClubSettingsApiResponse();
    membersInjector.a(instance);
    return instance;
  }

  private ClubSettingsApiResponseFactory(b.a_2<ClubSettingsApiResponse> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<ClubSettingsApiResponse> create(b.a_2<ClubSettingsApiResponse> membersInjector) {
    return new ClubSettingsApiResponseFactory(membersInjector);
  }
}
