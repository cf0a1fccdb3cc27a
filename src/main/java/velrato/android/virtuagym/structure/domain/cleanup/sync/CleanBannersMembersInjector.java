/*
 * Injects the fields of a CleanBanners. injectMembers rejects a null target, lets the CleanupTask
 * injector fill the inherited fields, then sets bannersRepository from its provider. Both
 * collaborators are asserted non-null when create builds the injector.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.banner.store.BannerTable;

public final class CleanBannersMembersInjector implements dagger.MembersInjector<CleanBanners> {
  private final dagger.MembersInjector<CleanupTask> parentInjector;
  private final javax.inject.Provider<BannerTable> bannersRepositoryProvider;

  @Override
  public void injectMembers(CleanBanners instance) {
    // An explicit message here makes a null target easy to tell apart from a null inside the
    // injectors.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields go first, so the subclass field is written last.
    parentInjector.injectMembers(instance);
    // Each injectMembers call triggers one provider lookup.
    instance.bannersRepository = bannersRepositoryProvider.get();
  }

  private CleanBannersMembersInjector(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<BannerTable> bannersRepositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert bannersRepositoryProvider != null;
    this.bannersRepositoryProvider = bannersRepositoryProvider;
  }

  public static dagger.MembersInjector<CleanBanners> create(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<BannerTable> bannersRepositoryProvider) {
    return new CleanBannersMembersInjector(parentInjector, bannersRepositoryProvider);
  }
}
