/*
 * Injects the dependencies of a ClubAppSettingsMapper. The parent injector fills the inherited
 * Mappers fields first, then the navigation-item mapper and the style mapper are taken from their
 * providers. The injector holds only the three collaborators given to create, and they are fixed
 * at construction. Each injection call asks both providers again.
 */
package velrato.android.common.structure.domain.model.club.appsettings;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.domain.model.club.style.ClubStyleMapper;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper;

public final class ClubAppSettingsMapperMembersInjector implements MembersInjector<ClubAppSettingsMapper> {
  private final MembersInjector<Mappers> parentInjector;
  private final Provider<NavigationItemMapper> navigationItemProvider;
  private final Provider<ClubStyleMapper> styleProvider;

  private ClubAppSettingsMapperMembersInjector(
      MembersInjector<Mappers> parentInjector,
      Provider<NavigationItemMapper> navigationItemProvider,
      Provider<ClubStyleMapper> styleProvider) {  
    // These asserts only run when assertions are enabled, so a null collaborator may otherwise
    // surface later as a NullPointerException inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert navigationItemProvider != null;
    this.navigationItemProvider = navigationItemProvider;
    assert styleProvider != null;
    this.styleProvider = styleProvider;
  }

  @Override
  public final void injectMembers(ClubAppSettingsMapper instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited part is filled before the subclass fields, matching the order used for the
    // other mappers.
    parentInjector.injectMembers(instance);
    instance.navigationItemMapper = navigationItemProvider.get();
    instance.styleMapper = styleProvider.get();
  }

  public static MembersInjector<ClubAppSettingsMapper> create(
      MembersInjector<Mappers> parentInjector,
      Provider<NavigationItemMapper> navigationItemProvider,
      Provider<ClubStyleMapper> styleProvider) {  
    return new ClubAppSettingsMapperMembersInjector(parentInjector, navigationItemProvider, styleProvider);
  }
}
