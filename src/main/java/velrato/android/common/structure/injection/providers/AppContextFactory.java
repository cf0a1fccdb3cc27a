/*
 * Dagger factory that supplies the Context stored in a BaseApiModule, rereading the module's field
 * on every get().
 */
package velrato.android.common.structure.injection.providers;

import android.content.Context;

public final class AppContextFactory implements dagger.internal.Factory<Context> {
  private final BaseApiModule module;

  private AppContextFactory(BaseApiModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final Context get() {
    Context context = module.context;
    // A null context is turned into a NullPointerException here rather than being handed to the
    // dependent object.
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return context;
  }

  public static dagger.internal.Factory<Context> create(BaseApiModule module) {
    return new AppContextFactory(module);
  }
}
