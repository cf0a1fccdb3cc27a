package velrato.android.virtuagym.structure.domain.club.restricted;

import velrato.android.common.structure.domain.api.club.inject.ClubListUseCase;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

/**
 * Injects ClubListUseCase's members through its own injector, then sets resourceProvider, which
 * fetchClubs reads on every call.
 */
public final class RestrictedClubListUseCaseMembersInjector implements b.a_2 {
  private final b.a_2<ClubListUseCase> clubListUseCaseMembersInjector;

  private final c.a.a_2<ResourceProvider> resourceProvider;

  @Override
  public void a(Object o) {
    RestrictedClubListUseCase instance = (RestrictedClubListUseCase) o;
    // A null passes the cast and is rejected here. A wrong type fails at the cast instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    clubListUseCaseMembersInjector.a(instance);
    instance.resourceProvider = resourceProvider.a();
  }

  private RestrictedClubListUseCaseMembersInjector(b.a_2<ClubListUseCase> clubListUseCaseMembersInjector, c.a.a_2<ResourceProvider> resourceProvider) {  
    assert clubListUseCaseMembersInjector != null;
    this.clubListUseCaseMembersInjector = clubListUseCaseMembersInjector;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
  }

  public static b.a_2<RestrictedClubListUseCase> create(b.a_2<ClubListUseCase> clubListUseCaseMembersInjector, c.a.a_2<ResourceProvider> resourceProvider) {
    return new RestrictedClubListUseCaseMembersInjector(clubListUseCaseMembersInjector, resourceProvider);
  }
}
