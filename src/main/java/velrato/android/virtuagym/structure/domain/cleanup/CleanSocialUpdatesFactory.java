package velrato.android.virtuagym.structure.domain.cleanup;

/**
 * Builds a CleanSocialUpdates and injects its members before returning it, so none leaves here
 * uninjected.
 */
public final class CleanSocialUpdatesFactory implements b.a.a_2<CleanSocialUpdates> {
  private final b.a_2<CleanSocialUpdates> parentInjector;

  @Override
  public CleanSocialUpdates a() {
    CleanSocialUpdates cleanSocialUpdates = new CleanSocialUpdates();
    parentInjector.a(cleanSocialUpdates);
    return cleanSocialUpdates;
  }

  /**
   * The injector must be non-null. Without assertions, a null fails only at build time.
   */
  private CleanSocialUpdatesFactory(b.a_2<CleanSocialUpdates> parentInjector) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static b.a.a_2<CleanSocialUpdates> create(
      b.a_2<CleanSocialUpdates> parentInjector) {
    return new CleanSocialUpdatesFactory(parentInjector);
  }
}
