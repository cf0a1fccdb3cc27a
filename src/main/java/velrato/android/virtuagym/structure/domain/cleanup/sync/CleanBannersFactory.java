package velrato.android.virtuagym.structure.domain.cleanup.sync;

/**
 * Builds a CleanBanners and injects its members before returning it.
 */
public final class CleanBannersFactory implements b.a.a_2<CleanBanners> {
  private final b.a_2<CleanBanners> parentInjector;

  @Override
  public CleanBanners a() {
    CleanBanners cleanBanners = new CleanBanners();
    parentInjector.a(cleanBanners);
    return cleanBanners;
  }

  /**
   * The injector must be non-null. Without assertions, a null fails only at build time.
   */
  private CleanBannersFactory(b.a_2<CleanBanners> parentInjector) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static b.a.a_2<CleanBanners> create(b.a_2<CleanBanners> parentInjector) {
    return new CleanBannersFactory(parentInjector);
  }
}
