/*
 * Dagger factory that supplies a SyncStatsProvider by calling the BaseApiModule's
 * provideSyncManager() each time get() runs. Whether the instance is fresh or shared is up to the
 * module.
 */
package velrato.android.common.structure.injection.providers;

import velrato.android.common.structure.domain.sync.SyncStatsProvider;

public final class SyncManagerFactory implements dagger.internal.Factory<SyncStatsProvider> {
  private final BaseApiModule module;

  private SyncManagerFactory(BaseApiModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final SyncStatsProvider get() {
    SyncStatsProvider syncStatsProvider = module.provideSyncManager();
    // A null result from provideSyncManager() fails here with a NullPointerException instead of
    // being injected.
    if (syncStatsProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return syncStatsProvider;
  }

  public static dagger.internal.Factory<SyncStatsProvider> create(BaseApiModule module) {
    return new SyncManagerFactory(module);
  }
}
