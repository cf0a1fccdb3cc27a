/*
 * Builds a new ChartDataMapper on every get() with the no-argument constructor, then hands it to
 * the members injector given to create.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

public final class ChartMapperFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ChartDataMapper> provider;

  @Override public final Object get() {
    ChartDataMapper object = new ChartDataMapper();
    // Injection runs before the return, so callers never receive a mapper with unset fields.
    provider.injectMembers(object);
    return object;
  }

  private ChartMapperFactory(dagger.MembersInjector<ChartDataMapper> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.Factory<ChartDataMapper> create(dagger.MembersInjector<ChartDataMapper> provider) {
    return new ChartMapperFactory(provider);
  }
}
