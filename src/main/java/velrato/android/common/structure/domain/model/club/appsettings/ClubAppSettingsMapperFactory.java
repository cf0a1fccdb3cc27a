/*
 * Creates ClubAppSettingsMapper instances for dependency injection. A new mapper is constructed
 * and handed to the members injector, so it is fully injected before it is returned.
 */
package velrato.android.common.structure.domain.model.club.appsettings;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubAppSettingsMapperFactory implements Factory<ClubAppSettingsMapper> {
  private final MembersInjector<ClubAppSettingsMapper> membersInjector;

  private ClubAppSettingsMapperFactory(MembersInjector<ClubAppSettingsMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final ClubAppSettingsMapper get() {  
    // No instance is cached, so each get returns a fresh mapper.
    ClubAppSettingsMapper instance = new ClubAppSettingsMapper();
    // Without this step, styleMapper, navigationItemMapper and the inherited fields would stay
    // null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubAppSettingsMapper> create(MembersInjector<ClubAppSettingsMapper> membersInjector) {  
    return new ClubAppSettingsMapperFactory(membersInjector);
  }
}
