/*
 * Builds BodymetricDefinitionCleanupTask objects: get creates a fresh task on every call, hands it
 * to the stored members injector to fill its fields, and then returns it.
 */
package velrato.android.common.structure.domain.count.cleanup.bodymetricdefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodymetricDefinitionCleanupTask_Factory implements Factory<BodymetricDefinitionCleanupTask> {
  private final MembersInjector<BodymetricDefinitionCleanupTask> membersInjector;

  @Override
  public final BodymetricDefinitionCleanupTask get() {
    BodymetricDefinitionCleanupTask instance = new BodymetricDefinitionCleanupTask();
    // Injection happens before the return, so a returned task already has its fields set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodymetricDefinitionCleanupTask_Factory(MembersInjector<BodymetricDefinitionCleanupTask> membersInjector) {  
    // This check runs only when assertions are enabled; otherwise a null injector shows up as a
    // NullPointerException on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodymetricDefinitionCleanupTask> create(
      MembersInjector<BodymetricDefinitionCleanupTask> membersInjector) {  
    return new BodymetricDefinitionCleanupTask_Factory(membersInjector);
  }
}
