/*
 * Dagger factory that supplies the Context held by a BaseApiModule. Its get() reads the module's
 * field each time it is called.
 */
package velrato.android.common.structure.injection.providers;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory<Context> {
  private final BaseApiModule module;

  private ContextFactory(BaseApiModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final Context get() {
    Context context = module.context;
    // A null context fails fast here with a NullPointerException instead of being injected
    // downstream.
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return context;
  }

  public static dagger.internal.Factory<Context> create(BaseApiModule module) {
    return new ContextFactory(module);
  }
}
