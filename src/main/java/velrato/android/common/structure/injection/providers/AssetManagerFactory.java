/*
 * Dagger factory that supplies the AssetManager of the BaseApiModule's context, asking the context
 * for it on every get().
 */
package velrato.android.common.structure.injection.providers;

import android.content.res.AssetManager;

public final class AssetManagerFactory implements dagger.internal.Factory<AssetManager> {
  private final BaseApiModule module;

  private AssetManagerFactory(BaseApiModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final AssetManager get() {
    // module.context is dereferenced directly, so a null context throws a NullPointerException on
    // this line, before the null check below is reached.
    AssetManager assets = module.context.getAssets();
    if (assets == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return assets;
  }

  public static dagger.internal.Factory<AssetManager> create(BaseApiModule module) {
    return new AssetManagerFactory(module);
  }
}
