/*
 * Returns a new UserCleanupTask from each get, after the members injector has assigned its
 * UserProfileSaveQuery; the factory itself comes only from create.
 */
package velrato.android.common.structure.domain.count.cleanup.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserCleanupTask_Factory implements Factory<UserCleanupTask> {
  private final MembersInjector<UserCleanupTask> membersInjector;

  @Override
  public final UserCleanupTask get() {
    UserCleanupTask instance = new UserCleanupTask();
    // Skipping this step would leave useCase null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private UserCleanupTask_Factory(MembersInjector<UserCleanupTask> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<UserCleanupTask> create(
      MembersInjector<UserCleanupTask> membersInjector) {  
    return new UserCleanupTask_Factory(membersInjector);
  }
}
