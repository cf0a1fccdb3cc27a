/*
 * Injects the fields of a CleanGroups. injectMembers rejects null, delegates the inherited
 * CleanupTask fields to the parent injector, then sets groupsRepository from its provider. Both
 * collaborators are asserted non-null when create builds the injector.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.virtuagym.structure.domain.store.training.TrainingStore;

public final class CleanGroupsMembersInjector implements dagger.MembersInjector<CleanGroups> {
  private final dagger.MembersInjector<CleanupTask> parentInjector;
  private final javax.inject.Provider<TrainingStore> groupsRepositoryProvider;

  @Override
  public void injectMembers(CleanGroups instance) {
    // The explicit message marks a null target as the cause, rather than a failure deeper in
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent fills the superclass fields before the subclass field is written.
    parentInjector.injectMembers(instance);
    // There is one provider lookup per injection.
    instance.groupsRepository = groupsRepositoryProvider.get();
  }

  private CleanGroupsMembersInjector(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<TrainingStore> groupsRepositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert groupsRepositoryProvider != null;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
  }

  public static dagger.MembersInjector<CleanGroups> create(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<TrainingStore> groupsRepositoryProvider) {
    return new CleanGroupsMembersInjector(parentInjector, groupsRepositoryProvider);
  }
}
