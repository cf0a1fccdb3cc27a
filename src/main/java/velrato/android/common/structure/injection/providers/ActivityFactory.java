/*
 * Dagger factory that supplies the same Context field of ActivityModule, typed as an Activity. It
 * reads the field again on every get().
 */
package velrato.android.common.structure.injection.providers;

import android.app.Activity;

/** Provides the module's context as an Activity. */
public final class ActivityFactory implements dagger.internal.Factory<Activity> {
  private final ActivityModule module;

  private ActivityFactory(ActivityModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final Activity get() {
    // The cast throws ClassCastException if the module holds a Context that is not an Activity. A
    // null value passes the cast and is caught by the check below.
    Activity activity = (Activity) module.context;
    if (activity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return activity;
  }

  public static dagger.internal.Factory<Activity> create(ActivityModule module) {
    return new ActivityFactory(module);
  }
}
