package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolder;

/**
 * Fills the injectable fields of CleanCustomHomeScreenSettings, starting with those it inherits
 * from CleanupTask.
 */
public final class CleanCustomHomeScreenSettingsMembersInjector
    implements b.a_2<CleanCustomHomeScreenSettings> {
  private final b.a_2<CleanupTask> parentInjector;
  private final c.a.a_2<HomeScreenHolder> customHomeScreenSettingsRepositoryProvider;

  @Override
  public void a(CleanCustomHomeScreenSettings instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the home screen holder. Its provider is called again
    // on every injection, so the provider decides whether the holder is shared.
    parentInjector.a(instance);
    instance.customHomeScreenSettingsRepository = customHomeScreenSettingsRepositoryProvider.a();
  }

  private CleanCustomHomeScreenSettingsMembersInjector(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<HomeScreenHolder> customHomeScreenSettingsRepositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert customHomeScreenSettingsRepositoryProvider != null;
    this.customHomeScreenSettingsRepositoryProvider = customHomeScreenSettingsRepositoryProvider;
  }

  public static b.a_2<CleanCustomHomeScreenSettings> create(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<HomeScreenHolder> customHomeScreenSettingsRepositoryProvider) {
    return new CleanCustomHomeScreenSettingsMembersInjector(
        parentInjector, customHomeScreenSettingsRepositoryProvider);
  }
}
