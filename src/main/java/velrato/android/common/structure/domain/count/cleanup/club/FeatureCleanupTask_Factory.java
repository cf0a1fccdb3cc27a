/*
 * Hands out new FeatureCleanupTask objects: get constructs one per call, runs the stored members
 * injector on it so useCase is assigned, and returns it; create is the only way to obtain the
 * factory.
 */
package velrato.android.common.structure.domain.count.cleanup.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FeatureCleanupTask_Factory implements Factory<FeatureCleanupTask> {
  private final MembersInjector<FeatureCleanupTask> membersInjector;

  @Override
  public final FeatureCleanupTask get() {
    FeatureCleanupTask instance = new FeatureCleanupTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private FeatureCleanupTask_Factory(MembersInjector<FeatureCleanupTask> membersInjector) {  
    // This is an assertion only, so with assertions off a null injector fails later, at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<FeatureCleanupTask> create(
      MembersInjector<FeatureCleanupTask> membersInjector) {  
    return new FeatureCleanupTask_Factory(membersInjector);
  }
}
