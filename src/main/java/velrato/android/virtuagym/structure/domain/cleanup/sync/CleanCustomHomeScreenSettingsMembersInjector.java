/*
 * Injects the fields of a CleanCustomHomeScreenSettings. injectMembers throws on null, lets the
 * CleanupTask injector fill the inherited fields, then assigns customHomeScreenSettingsRepository
 * from its provider. Both dependencies come in through create and are asserted in the constructor.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolder;

public final class CleanCustomHomeScreenSettingsMembersInjector
    implements dagger.MembersInjector<CleanCustomHomeScreenSettings> {
  private final dagger.MembersInjector<CleanupTask> parentInjector;
  private final javax.inject.Provider<HomeScreenHolder> customHomeScreenSettingsRepositoryProvider;

  @Override
  public void injectMembers(CleanCustomHomeScreenSettings instance) {
    // A null target fails immediately with a readable message, before either injector is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields first, then the single field this subclass adds.
    parentInjector.injectMembers(instance);
    // The provider is consulted once per injection, so each task holds whatever it returns at that
    // moment.
    instance.customHomeScreenSettingsRepository = customHomeScreenSettingsRepositoryProvider.get();
  }

  private CleanCustomHomeScreenSettingsMembersInjector(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<HomeScreenHolder> customHomeScreenSettingsRepositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert customHomeScreenSettingsRepositoryProvider != null;
    this.customHomeScreenSettingsRepositoryProvider = customHomeScreenSettingsRepositoryProvider;
  }

  public static dagger.MembersInjector<CleanCustomHomeScreenSettings> create(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<HomeScreenHolder> customHomeScreenSettingsRepositoryProvider) {
    return new CleanCustomHomeScreenSettingsMembersInjector(
        parentInjector, customHomeScreenSettingsRepositoryProvider);
  }
}
