/*
 * Supplies ClubFeatureTable objects for injection. Each get call builds a new instance and runs
 * the member injector on it before returning it, so no instance is shared between calls.
 */
package velrato.android.common.structure.domain.clubfeature;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubFeatureTableFactory implements Factory {
  private final MembersInjector<ClubFeatureTable> memberInjector;

  private ClubFeatureTableFactory(MembersInjector<ClubFeatureTable> memberInjector) {
    assert memberInjector != null;
    this.memberInjector = memberInjector;
  }

  @Override
  public final ClubFeatureTable get() {
    ClubFeatureTable instance = new ClubFeatureTable();
    memberInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The constructor is private, so this is the way to build the factory.
   */
  public static Factory<ClubFeatureTable> create(
      MembersInjector<ClubFeatureTable> memberInjector) {
    return new ClubFeatureTableFactory(memberInjector);
  }
}
