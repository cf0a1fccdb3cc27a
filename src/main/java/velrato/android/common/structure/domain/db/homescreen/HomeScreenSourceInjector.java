/*
 * Sets the club field of a HomeScreenSource from a ClubStyleMapper provider; HomeScreenSource has
 * no injected superclass, so unlike the task injectors there is no superclass injector to call
 * first.
 */
package velrato.android.common.structure.domain.db.homescreen;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.model.club.style.ClubStyleMapper;

public final class HomeScreenSourceInjector
  implements MembersInjector<HomeScreenSource>
{
  private final Provider<ClubStyleMapper> clubStyleMapperProvider;
  
  private HomeScreenSourceInjector(Provider<ClubStyleMapper> provider)
  {
    assert (provider != null);
    this.clubStyleMapperProvider = provider;
  }
  
  public static MembersInjector<HomeScreenSource> create(Provider<ClubStyleMapper> provider)
  {
    return new HomeScreenSourceInjector(provider);
  }
  
  @Override
  public void injectMembers(HomeScreenSource homeScreenSource)
  {
    if (homeScreenSource == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is requested from the provider on each call, so sharing across sources depends on
    // the binding's scope.
    homeScreenSource.club = this.clubStyleMapperProvider.get();
  }
}
