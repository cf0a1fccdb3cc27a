package velrato.android.virtuagym.structure.domain.cleanup.sync;

/**
 * Builds a CleanCustomHomeScreenSettings and injects its members before returning it, so callers
 * never receive an uninjected task.
 */
public final class CleanCustomHomeScreenSettingsFactory implements b.a.a_2<CleanCustomHomeScreenSettings> {
  private final b.a_2<CleanCustomHomeScreenSettings> parentInjector;

  @Override
  public CleanCustomHomeScreenSettings a() {
    CleanCustomHomeScreenSettings cleanCustomHomeScreenSettings = new CleanCustomHomeScreenSettings();
    parentInjector.a(cleanCustomHomeScreenSettings);
    return cleanCustomHomeScreenSettings;
  }

  /**
   * The injector must be non-null. With assertions off, a null is stored and fails only when a
   * task is built.
   */
  private CleanCustomHomeScreenSettingsFactory(
      b.a_2<CleanCustomHomeScreenSettings> parentInjector) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static b.a.a_2<CleanCustomHomeScreenSettings> create(
      b.a_2<CleanCustomHomeScreenSettings> parentInjector) {
    return new CleanCustomHomeScreenSettingsFactory(parentInjector);
  }
}
