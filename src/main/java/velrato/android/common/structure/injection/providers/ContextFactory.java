package velrato.android.common.structure.injection.providers;

import android.content.Context;

/**
 * Like AppContextFactory, hands out the module's context and rejects a null one on every call.
 */
public final class ContextFactory implements b.a.a_2<Context> {
  private final BaseApiModule module;

  private ContextFactory(BaseApiModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final Context a() {
    Context context = module.context;
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return context;
  }

  public static b.a.a_2<Context> create(BaseApiModule module) {
    return new ContextFactory(module);
  }
}
