/*
 * Hands out the Context held by a ViewContextHolder, either a view's context or one given
 * directly. The field is read on each call, and a null one throws NullPointerException.
 */
package velrato.android.common.structure.injection.providers;

import android.content.Context;

import dagger.internal.Factory;

public final class ViewContextProvider implements Factory<Context> {
  private final ViewContextHolder module;

  private ViewContextProvider(ViewContextHolder module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context context = module.context;
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return context;
  }

  public static Factory<Context> create(ViewContextHolder module) {
    return new ViewContextProvider(module);
  }
}
