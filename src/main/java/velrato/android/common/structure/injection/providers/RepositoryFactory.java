package velrato.android.common.structure.injection.providers;

import velrato.android.common.structure.domain.count.CountSource;

public final class RepositoryFactory implements b.a.a_2<CountSource> {
  private final BaseApiModule module;

  private RepositoryFactory(BaseApiModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final CountSource a() {
    // Not cached here: each call asks the module again, and a null answer throws.
    CountSource countSource = module.getCountSource();
    if (countSource == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return countSource;
  }

  public static b.a.a_2<CountSource> create(BaseApiModule module) {
    return new RepositoryFactory(module);
  }
}
