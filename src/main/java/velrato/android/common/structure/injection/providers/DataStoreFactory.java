/*
 * Dagger factory that supplies a Label by calling the BaseApiModule's provideDataStore() on each
 * get(). The module decides whether the instance is new or shared.
 */
package velrato.android.common.structure.injection.providers;

import velrato.android.common.structure.data.Label;

public final class DataStoreFactory implements dagger.internal.Factory<Label> {
  private final BaseApiModule module;

  private DataStoreFactory(BaseApiModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final Label get() {
    Label label = module.provideDataStore();
    // A null Label from the module fails here with a NullPointerException.
    if (label == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return label;
  }

  public static dagger.internal.Factory<Label> create(BaseApiModule module) {
    return new DataStoreFactory(module);
  }
}
