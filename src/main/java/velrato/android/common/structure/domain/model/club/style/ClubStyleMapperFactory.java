/*
 * Supplies ClubStyleMapper instances for dependency injection. Each get constructs a new mapper
 * and has the members injector fill its fields before returning it, so no instance is shared
 * between calls.
 */
package velrato.android.common.structure.domain.model.club.style;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubStyleMapperFactory implements Factory<ClubStyleMapper> {
  private final MembersInjector<ClubStyleMapper> membersInjector;

  private ClubStyleMapperFactory(MembersInjector<ClubStyleMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final ClubStyleMapper get() {  
    ClubStyleMapper instance = new ClubStyleMapper();
    // Run before returning, so the inherited Mappers fields are set on every mapper a caller
    // receives.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubStyleMapper> create(MembersInjector<ClubStyleMapper> membersInjector) {  
    return new ClubStyleMapperFactory(membersInjector);
  }
}
