package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.banner.store.BannerTable;

/**
 * Fills the injectable fields of CleanBanners, beginning with those inherited from CleanupTask.
 */
public final class CleanBannersMembersInjector implements b.a_2<CleanBanners> {
  private final b.a_2<CleanupTask> parentInjector;
  private final c.a.a_2<BannerTable> bannersRepositoryProvider;

  @Override
  public void a(CleanBanners instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the banner table field, whose provider is called again
    // on each injection.
    parentInjector.a(instance);
    instance.bannersRepository = bannersRepositoryProvider.a();
  }

  private CleanBannersMembersInjector(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<BannerTable> bannersRepositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert bannersRepositoryProvider != null;
    this.bannersRepositoryProvider = bannersRepositoryProvider;
  }

  public static b.a_2<CleanBanners> create(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<BannerTable> bannersRepositoryProvider) {
    return new CleanBannersMembersInjector(parentInjector, bannersRepositoryProvider);
  }
}
