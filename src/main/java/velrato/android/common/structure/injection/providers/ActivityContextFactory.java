package velrato.android.common.structure.injection.providers;

import android.content.Context;

public final class ActivityContextFactory implements b.a.a_2<Context> {
  private final ActivityModule module;

  private ActivityContextFactory(ActivityModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final Context a() {
    // Same field as ActivityFactory reads, but typed as Context, so no Activity is required.
    Context context = module.context;
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return context;
  }

  public static b.a.a_2<Context> create(ActivityModule module) {
    return new ActivityContextFactory(module);
  }
}
