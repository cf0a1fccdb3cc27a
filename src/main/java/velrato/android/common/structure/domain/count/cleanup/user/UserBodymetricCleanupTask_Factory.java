/*
 * Creates UserBodymetricCleanupTask objects on demand: get builds a new task every time, runs the
 * members injector so useCase gets a BodyMetricsDao, and returns the injected task.
 */
package velrato.android.common.structure.domain.count.cleanup.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserBodymetricCleanupTask_Factory implements Factory<UserBodymetricCleanupTask> {
  private final MembersInjector<UserBodymetricCleanupTask> membersInjector;

  @Override
  public final UserBodymetricCleanupTask get() {
    UserBodymetricCleanupTask instance = new UserBodymetricCleanupTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private UserBodymetricCleanupTask_Factory(MembersInjector<UserBodymetricCleanupTask> membersInjector) {  
    // The non-null check is an assert and is active only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<UserBodymetricCleanupTask> create(
      MembersInjector<UserBodymetricCleanupTask> membersInjector) {  
    return new UserBodymetricCleanupTask_Factory(membersInjector);
  }
}
