package velrato.android.common.structure.injection.providers;

import android.app.Activity;

/** Provides the module's context as an Activity. */
public final class ActivityFactory implements b.a.a_2<Activity> {
  private final ActivityModule module;

  private ActivityFactory(ActivityModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final Activity a() {
    // The context must be an Activity, or this cast throws ClassCastException; a null context
    // passes the cast and fails below.
    Activity activity = (Activity) module.context;
    if (activity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return activity;
  }

  public static b.a.a_2<Activity> create(ActivityModule module) {
    return new ActivityFactory(module);
  }
}
