/*
 * Supplies ClubFeatureMapper instances for dependency injection. Every get call builds a new
 * mapper and runs the members injector on it before returning it.
 */
package velrato.android.common.structure.domain.model.club.feature;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubFeatureMapperFactory implements Factory<ClubFeatureMapper> {
  private final MembersInjector<ClubFeatureMapper> membersInjector;

  private ClubFeatureMapperFactory(MembersInjector<ClubFeatureMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final ClubFeatureMapper get() {  
    ClubFeatureMapper instance = new ClubFeatureMapper();
    // Injection happens before the instance escapes, so callers never see a mapper without its
    // inherited fields set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubFeatureMapper> create(MembersInjector<ClubFeatureMapper> membersInjector) {  
    return new ClubFeatureMapperFactory(membersInjector);
  }
}
