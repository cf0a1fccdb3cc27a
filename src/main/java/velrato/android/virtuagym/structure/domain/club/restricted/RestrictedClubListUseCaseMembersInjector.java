/*
 * Dagger members injector for RestrictedClubListUseCase: it first runs the ClubListUseCase
 * injector on the instance so inherited fields are filled, then assigns resourceProvider from its
 * provider. Instances come only from create, which wraps the two dependencies.
 */
package velrato.android.virtuagym.structure.domain.club.restricted;

import velrato.android.common.structure.domain.api.club.inject.ClubListUseCase;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

public final class RestrictedClubListUseCaseMembersInjector implements dagger.MembersInjector {
  private final dagger.MembersInjector<ClubListUseCase> clubListUseCaseMembersInjector;

  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  @Override
  public void injectMembers(Object o) {
    RestrictedClubListUseCase instance = (RestrictedClubListUseCase) o;
    // The check follows the cast, so a null argument reaches it as null and a wrong type fails
    // earlier with ClassCastException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    clubListUseCaseMembersInjector.injectMembers(instance);
    // A fresh get() runs per injection.
    instance.resourceProvider = resourceProvider.get();
  }

  private RestrictedClubListUseCaseMembersInjector(dagger.MembersInjector<ClubListUseCase> clubListUseCaseMembersInjector, javax.inject.Provider<ResourceProvider> resourceProvider) {  
    // These asserts only run with JVM assertions enabled.
    assert clubListUseCaseMembersInjector != null;
    this.clubListUseCaseMembersInjector = clubListUseCaseMembersInjector;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
  }

  public static dagger.MembersInjector<RestrictedClubListUseCase> create(dagger.MembersInjector<ClubListUseCase> clubListUseCaseMembersInjector, javax.inject.Provider<ResourceProvider> resourceProvider) {
    return new RestrictedClubListUseCaseMembersInjector(clubListUseCaseMembersInjector, resourceProvider);
  }
}
