package velrato.android.common.structure.injection.providers;

import android.content.Context;
import android.view.View;

public final class ViewContextHolder {
  Context context;

  public ViewContextHolder(View view) {
    // The context is captured once, at construction; a null view throws NullPointerException right
    // here.
    this.context = view.getContext();
  }

  /**
   * For a screen rather than a view: holds the screen's own context.
   */
  public ViewContextHolder(Context context) {
    this.context = context;
  }
}
