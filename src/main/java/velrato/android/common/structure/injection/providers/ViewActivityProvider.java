/*
 * Finds the Activity behind a view holder's context by walking down its chain of ContextWrapper
 * base contexts, and fails loudly when there is none.
 */
package velrato.android.common.structure.injection.providers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import dagger.internal.Factory;
import velrato.android.common.structure.data.logging.CrashReporter;

public final class ViewActivityProvider implements Factory<Activity> {
  private final ViewContextHolder module;

  private ViewActivityProvider(ViewContextHolder module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    Activity provided = null;
    Context context = module.context;
    // Unwrap context wrappers until the hosting activity is found
    while (context instanceof ContextWrapper) {
      // Activity is itself a ContextWrapper, so it has to be tested before unwrapping. For a
      // themed wrapper around an activity, the first pass unwraps and the second pass returns the
      // activity.
      if (context instanceof Activity) {
        provided = (Activity) context;
        break;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }

    // A context that is not a wrapper, or a chain that ends without an activity, is first reported
    // to CrashReporter and then throws below.
    if (provided == null) {
      CrashReporter.logMessage("View is not part of an Activity");
    }

    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Activity> create(ViewContextHolder module) {
    return new ViewActivityProvider(module);
  }
}
