/*
 * Supplies PrimaryClubCleanupTask objects: each get builds a new task, passes it to the members
 * injector to fill useCase with a ClubRepository, and returns it.
 */
package velrato.android.common.structure.domain.count.cleanup.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PrimaryClubCleanupTask_Factory implements Factory<PrimaryClubCleanupTask> {
  private final MembersInjector<PrimaryClubCleanupTask> membersInjector;

  @Override
  public final PrimaryClubCleanupTask get() {
    PrimaryClubCleanupTask instance = new PrimaryClubCleanupTask();
    // Without this step the task's useCase would stay null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PrimaryClubCleanupTask_Factory(MembersInjector<PrimaryClubCleanupTask> membersInjector) {  
    // This is checked only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PrimaryClubCleanupTask> create(
      MembersInjector<PrimaryClubCleanupTask> membersInjector) {  
    return new PrimaryClubCleanupTask_Factory(membersInjector);
  }
}
