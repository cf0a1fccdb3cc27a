/*
 * Sets the injectable fields of an InsertBanners. It first runs the TransactionTask injector for
 * the inherited fields, then sets bannerMapper from its provider. Instances are made only through
 * create, which takes both collaborators.
 */
package velrato.android.common.structure.domain.banner;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.query.TransactionTask;
import velrato.android.common.structure.domain.model.banner.BannerMapper;

public final class InsertBanners_MembersInjector implements MembersInjector<InsertBanners> {
  private final MembersInjector<TransactionTask> supertypeInjector;
  private final Provider<BannerMapper> bannerMapperProvider;

  private InsertBanners_MembersInjector(
      MembersInjector<TransactionTask> supertypeInjector,
      Provider<BannerMapper> bannerMapperProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled. Otherwise a null
    // argument is stored and fails later, on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bannerMapperProvider != null;
    this.bannerMapperProvider = bannerMapperProvider;
  }

  @Override
  public void injectMembers(InsertBanners instance) {
    // A null instance is rejected straight away, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are filled before the subclass's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection, so whether two tasks share one mapper depends
    // on how the provider is bound.
    instance.bannerMapper = bannerMapperProvider.get();
  }

  public static MembersInjector<InsertBanners> create(
      MembersInjector<TransactionTask> supertypeInjector,
      Provider<BannerMapper> bannerMapperProvider) {
    return new InsertBanners_MembersInjector(supertypeInjector, bannerMapperProvider);
  }
}
