package velrato.android.common.structure.domain.api.club.response;

public final class ClubV0ApiResponseFactory implements b.a.a_2<ClubV0ApiResponseTypeProvider> {
  private final b.a_2<ClubV0ApiResponseTypeProvider> membersInjector;

  @Override
  public ClubV0ApiResponseTypeProvider a() {
    // Every call makes a new instance and injects its members before returning it, so callers
    // never receive an instance that has not been injected.
    ClubV0ApiResponseTypeProvider instance = new ClubV0ApiResponseTypeProvider();
    membersInjector.a(instance);
    return instance;
  }

  private ClubV0ApiResponseFactory(b.a_2<ClubV0ApiResponseTypeProvider> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<ClubV0ApiResponseTypeProvider> create(b.a_2<ClubV0ApiResponseTypeProvider> membersInjector) {
    return new ClubV0ApiResponseFactory(membersInjector);
  }
}
