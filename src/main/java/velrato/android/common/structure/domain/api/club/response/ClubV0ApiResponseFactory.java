/*
 * Builds ClubV0ApiResponseTypeProvider objects for Dagger. get() creates a fresh instance on every
 * call and hands it to the stored members injector before returning it, so a caller never receives
 * one that injection has not touched.
 */
package velrato.android.common.structure.domain.api.club.response;

public final class ClubV0ApiResponseFactory implements dagger.internal.Factory<ClubV0ApiResponseTypeProvider> {
  private final dagger.MembersInjector<ClubV0ApiResponseTypeProvider> membersInjector;

  @Override
  public ClubV0ApiResponseTypeProvider get() {
    ClubV0ApiResponseTypeProvider instance = new ClubV0ApiResponseTypeProvider();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubV0ApiResponseFactory(dagger.MembersInjector<ClubV0ApiResponseTypeProvider> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private.
   */
  public static dagger.internal.Factory<ClubV0ApiResponseTypeProvider> create(dagger.MembersInjector<ClubV0ApiResponseTypeProvider> membersInjector) {
    return new ClubV0ApiResponseFactory(membersInjector);
  }
}
