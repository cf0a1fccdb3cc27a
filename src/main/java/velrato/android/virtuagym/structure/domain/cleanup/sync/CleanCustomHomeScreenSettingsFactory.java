/*
 * Dagger factory for CleanCustomHomeScreenSettings. get creates a new task every time and runs the
 * members injector on it before returning. That means customHomeScreenSettingsRepository is
 * already set when a caller receives it. The factory is obtained only through the static create
 * method.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

public final class CleanCustomHomeScreenSettingsFactory implements dagger.internal.Factory<CleanCustomHomeScreenSettings> {
  private final dagger.MembersInjector<CleanCustomHomeScreenSettings> parentInjector;

  @Override
  public CleanCustomHomeScreenSettings get() {
    CleanCustomHomeScreenSettings cleanCustomHomeScreenSettings = new CleanCustomHomeScreenSettings();
    parentInjector.injectMembers(cleanCustomHomeScreenSettings);
    return cleanCustomHomeScreenSettings;
  }

  private CleanCustomHomeScreenSettingsFactory(
      dagger.MembersInjector<CleanCustomHomeScreenSettings> parentInjector) {
    // Active only when assertions are enabled; otherwise a null injector fails later inside get.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static dagger.internal.Factory<CleanCustomHomeScreenSettings> create(
      dagger.MembersInjector<CleanCustomHomeScreenSettings> parentInjector) {
    return new CleanCustomHomeScreenSettingsFactory(parentInjector);
  }
}
