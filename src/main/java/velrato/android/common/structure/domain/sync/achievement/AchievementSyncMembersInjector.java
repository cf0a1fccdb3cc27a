/*
 * Fills an AchievementSync: it first runs the parent injector for the fields inherited from
 * SyncTask, then sets the definition sync, instance sync and sync bus from their providers. Each
 * injectMembers call asks every provider for a value once. The private constructor checks, with
 * assertions only, that all four collaborators are non-null.
 */
package velrato.android.common.structure.domain.sync.achievement;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import javax.inject.Provider;

public final class AchievementSyncMembersInjector
implements MembersInjector<AchievementSync> {
  private final MembersInjector<SyncTask> parentInjector;
  private final Provider<AchievementDefinitionSync> definitionSyncProvider;
  private final Provider<AchievementInstanceSync> instanceSyncProvider;
  private final Provider<SyncBus> syncManagerProvider;

  @Override
  public void injectMembers(AchievementSync instance) {
    // A null target is rejected before the parent injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited SyncTask fields are filled first, so the object is fully set when the subclass
    // fields follow.
    parentInjector.injectMembers(instance);
    // Each call produces the OnSubscribe object that sync later wraps with Observable.create.
    instance.definitionSync = definitionSyncProvider.get();
    instance.instanceSync = instanceSyncProvider.get();
    instance.syncManager = syncManagerProvider.get();
  }

  private AchievementSyncMembersInjector(
      MembersInjector<SyncTask> parentInjector, Provider<AchievementDefinitionSync> definitionSyncProvider, Provider<AchievementInstanceSync> instanceSyncProvider, Provider<SyncBus> syncManagerProvider) {
    // These assertions are active only when the JVM runs with assertions enabled.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert definitionSyncProvider != null;
    this.definitionSyncProvider = definitionSyncProvider;
    assert instanceSyncProvider != null;
    this.instanceSyncProvider = instanceSyncProvider;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * Static factory; the constructor is private.
   */
  public static MembersInjector<AchievementSync> create(MembersInjector<SyncTask> parentInjector, Provider<AchievementDefinitionSync> definitionSyncProvider, Provider<AchievementInstanceSync> instanceSyncProvider, Provider<SyncBus> syncManagerProvider) {
    return new AchievementSyncMembersInjector(parentInjector, definitionSyncProvider, instanceSyncProvider, syncManagerProvider);
  }
}
