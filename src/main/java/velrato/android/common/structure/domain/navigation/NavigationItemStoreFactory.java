/*
 * Creates NavigationItemStore objects for Dagger: get() constructs one with the implicit default
 * constructor and passes it through the stored members injector before returning it. Since
 * NavigationItemStore declares no fields, that injector can only affect members inherited from
 * DbEntity.
 */
package velrato.android.common.structure.domain.navigation;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NavigationItemStoreFactory implements Factory<NavigationItemStore> {
  private final MembersInjector<NavigationItemStore> membersInjector;

  @Override
  public NavigationItemStore get() {
    NavigationItemStore instance = new NavigationItemStore();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private NavigationItemStoreFactory(MembersInjector<NavigationItemStore> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<NavigationItemStore> create(MembersInjector<NavigationItemStore> membersInjector) {
    return new NavigationItemStoreFactory(membersInjector);
  }
}
