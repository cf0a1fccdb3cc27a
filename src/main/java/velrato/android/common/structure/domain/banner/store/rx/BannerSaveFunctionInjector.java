/*
 * Dagger members injector for BannerSaveFunction that sets table from its provider.
 */
package velrato.android.common.structure.domain.banner.store.rx;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.banner.store.BannerTable;

public final class BannerSaveFunctionInjector implements MembersInjector<BannerSaveFunction> {
  private final Provider<BannerTable> tableProvider;

  @Override public final void injectMembers(BannerSaveFunction obj) {
    // A null target fails at once with a clear message.
    if (obj == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A table is asked from the provider on each injection, so each injected function gets
    // whatever instance that binding yields.
    obj.table = tableProvider.get();
  }

  private BannerSaveFunctionInjector(Provider<BannerTable> tableProvider) {
    assert tableProvider != null;
    this.tableProvider = tableProvider;
  }

  public static MembersInjector<BannerSaveFunction> create(Provider<BannerTable> tableProvider) {    return new BannerSaveFunctionInjector(tableProvider);
  }
}
