/*
 * A Dagger factory for BodyMetricDefinitionSyncTask. get() creates a new task with the no-argument
 * constructor and applies the members injector, so every call returns a separate task whose fields
 * have gone through injection.
 */
package velrato.android.common.structure.domain.sync.bodymetricdefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionSyncTaskFactory
implements Factory<BodyMetricDefinitionSyncTask> {
  private final MembersInjector<BodyMetricDefinitionSyncTask> membersInjector;

  public BodyMetricDefinitionSyncTask get() {
    BodyMetricDefinitionSyncTask instance = new BodyMetricDefinitionSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Private, so tasks are built only through create(); the null check is active only when
   * assertions are enabled.
   */
  private BodyMetricDefinitionSyncTaskFactory(MembersInjector<BodyMetricDefinitionSyncTask> membersInjector) {    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodyMetricDefinitionSyncTask> create(MembersInjector<BodyMetricDefinitionSyncTask> membersInjector) {    return new BodyMetricDefinitionSyncTaskFactory(membersInjector);
  }
}
