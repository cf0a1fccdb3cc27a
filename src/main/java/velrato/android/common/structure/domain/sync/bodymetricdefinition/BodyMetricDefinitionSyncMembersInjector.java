/*
 * A Dagger members injector for BodyMetricDefinitionSync. injectMembers() first runs the SyncTask
 * supertype injector on the instance, then stores a task taken from the task provider in the
 * public task field. It must run before sync() is subscribed, because sync() wraps that field.
 */
package velrato.android.common.structure.domain.sync.bodymetricdefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import javax.inject.Provider;

public final class BodyMetricDefinitionSyncMembersInjector implements MembersInjector<BodyMetricDefinitionSync> {
  private final MembersInjector<SyncTask> supertypeInjector;
  private final Provider<BodyMetricDefinitionSyncTask> taskProvider;

  @Override
  public void injectMembers(BodyMetricDefinitionSync instance) {
    // A null instance is rejected up front, before either injection step touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so inherited SyncTask fields are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.task = taskProvider.get();
  }

  private BodyMetricDefinitionSyncMembersInjector(MembersInjector<SyncTask> supertypeInjector, Provider<BodyMetricDefinitionSyncTask> taskProvider) {    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert taskProvider != null;
    this.taskProvider = taskProvider;
  }

  public static MembersInjector<BodyMetricDefinitionSync> create(MembersInjector<SyncTask> supertypeInjector, Provider<BodyMetricDefinitionSyncTask> taskProvider) {    return new BodyMetricDefinitionSyncMembersInjector(supertypeInjector, taskProvider);
  }
}
