/*
 * Fills a DpConverter's context field from a Provider<Context>; the factory calls injectMembers on
 * each new instance. The provider is asked again on every injection.
 */
package velrato.android.common.structure.domain.conversion;

import android.content.Context;

public final class DpConverterMembersInjector implements dagger.MembersInjector<DpConverter> {
  private final javax.inject.Provider<Context> contextProvider;

  private DpConverterMembersInjector(javax.inject.Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(DpConverter instance) {
    // A null instance is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static dagger.MembersInjector<DpConverter> create(javax.inject.Provider<Context> contextProvider) {
    return new DpConverterMembersInjector(contextProvider);
  }
}
