/*
 * Dagger factory that supplies the Context held by an ActivityModule. It reads the module's field
 * on every get(), so a later reassignment of that field is what gets injected.
 */
package velrato.android.common.structure.injection.providers;

import android.content.Context;

public final class ActivityContextFactory implements dagger.internal.Factory<Context> {
  private final ActivityModule module;

  private ActivityContextFactory(ActivityModule module) {
    // This check runs only when Java assertions are enabled; otherwise a null module fails later,
    // in get().
    assert module != null;

    this.module = module;
  }

  @Override
  public final Context get() {
    Context context = module.context;
    // A null context fails here with a NullPointerException instead of being injected.
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return context;
  }

  public static dagger.internal.Factory<Context> create(ActivityModule module) {
    return new ActivityContextFactory(module);
  }
}
