/*
 * Holds the Context that ActivityContextFactory and ActivityFactory read on each get().
 */
package velrato.android.common.structure.injection.providers;

import android.content.Context;

public class ActivityModule {
  Context context;

  public ActivityModule(Context context) {
    this.context = context;
  }
}
