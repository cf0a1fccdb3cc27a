/*
 * Produces UserActivityCleanupTask objects: get makes a new task on every call, lets the stored
 * members injector set its useCase to an ActivityInstanceStore, and returns it.
 */
package velrato.android.common.structure.domain.count.cleanup.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserActivityCleanupTask_Factory implements Factory<UserActivityCleanupTask> {
  private final MembersInjector<UserActivityCleanupTask> membersInjector;

  @Override
  public final UserActivityCleanupTask get() {
    UserActivityCleanupTask instance = new UserActivityCleanupTask();
    // Injection must come before the return, because the task's own constructor sets nothing.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private UserActivityCleanupTask_Factory(MembersInjector<UserActivityCleanupTask> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<UserActivityCleanupTask> create(
      MembersInjector<UserActivityCleanupTask> membersInjector) {  
    return new UserActivityCleanupTask_Factory(membersInjector);
  }
}
