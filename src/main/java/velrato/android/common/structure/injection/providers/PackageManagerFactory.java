/*
 * Dagger factory that supplies the PackageManager of the BaseApiModule's context, requesting it
 * from the context on every get().
 */
package velrato.android.common.structure.injection.providers;

import android.content.pm.PackageManager;

public final class PackageManagerFactory implements dagger.internal.Factory<PackageManager> {
  private final BaseApiModule module;

  private PackageManagerFactory(BaseApiModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final PackageManager get() {
    // module.context is dereferenced without a check, so a null context throws a
    // NullPointerException on this line rather than at the check below.
    PackageManager packageManager = module.context.getPackageManager();
    if (packageManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return packageManager;
  }

  public static dagger.internal.Factory<PackageManager> create(BaseApiModule module) {
    return new PackageManagerFactory(module);
  }
}
