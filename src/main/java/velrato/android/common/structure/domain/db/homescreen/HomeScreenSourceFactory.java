/*
 * Supplies HomeScreenSource instances to the injection graph: each get() constructs a new source
 * and runs the stored members injector on it, so the returned object already has its
 * ClubStyleMapper set.
 */
package velrato.android.common.structure.domain.db.homescreen;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeScreenSourceFactory
  implements Factory<HomeScreenSource>
{
  private final MembersInjector<HomeScreenSource> homeScreenSourceInjector;
  
  private HomeScreenSourceFactory(MembersInjector<HomeScreenSource> membersInjector)
  {
    // Checked only when assertions are enabled.
    assert (membersInjector != null);
    this.homeScreenSourceInjector = membersInjector;
  }
  
  public static Factory<HomeScreenSource> create(MembersInjector<HomeScreenSource> membersInjector)
  {
    return new HomeScreenSourceFactory(membersInjector);
  }
  
  @Override
  public HomeScreenSource get()
  {
    HomeScreenSource homeScreenSource = new HomeScreenSource();
    this.homeScreenSourceInjector.injectMembers(homeScreenSource);
    return homeScreenSource;
  }
}
