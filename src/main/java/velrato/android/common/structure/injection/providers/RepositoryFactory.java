/*
 * Dagger factory that supplies a CountSource by calling the BaseApiModule's provideSyncer() on
 * every get(). It relies on the module for any sharing of instances.
 */
package velrato.android.common.structure.injection.providers;

import velrato.android.common.structure.domain.count.CountSource;

public final class RepositoryFactory implements dagger.internal.Factory<CountSource> {
  private final BaseApiModule module;

  private RepositoryFactory(BaseApiModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final CountSource get() {
    CountSource countSource = module.provideSyncer();
    // A null CountSource from the module is turned into a NullPointerException here.
    if (countSource == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return countSource;
  }

  public static dagger.internal.Factory<CountSource> create(BaseApiModule module) {
    return new RepositoryFactory(module);
  }
}
