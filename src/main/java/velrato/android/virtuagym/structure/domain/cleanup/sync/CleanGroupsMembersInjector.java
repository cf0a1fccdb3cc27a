package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.virtuagym.structure.domain.store.training.TrainingStore;

/**
 * Fills the injectable fields of CleanGroups, beginning with those inherited from CleanupTask.
 */
public final class CleanGroupsMembersInjector implements b.a_2<CleanGroups> {
  private final b.a_2<CleanupTask> parentInjector;
  private final c.a.a_2<TrainingStore> groupsRepositoryProvider;

  @Override
  public void a(CleanGroups instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members come before the training store, whose provider is called again on every
    // injection.
    parentInjector.a(instance);
    instance.groupsRepository = groupsRepositoryProvider.a();
  }

  private CleanGroupsMembersInjector(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<TrainingStore> groupsRepositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert groupsRepositoryProvider != null;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
  }

  public static b.a_2<CleanGroups> create(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<TrainingStore> groupsRepositoryProvider) {
    return new CleanGroupsMembersInjector(parentInjector, groupsRepositoryProvider);
  }
}
