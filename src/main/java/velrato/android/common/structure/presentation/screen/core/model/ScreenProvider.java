/*
 * Single shared factory that returns a brand-new Screen on every get call; create returns its one
 * enum constant.
 */
package velrato.android.common.structure.presentation.screen.core.model;

import dagger.internal.Factory;

public enum ScreenProvider implements Factory<Screen> {
  INSTANCE;

  @Override
  public Screen get() {
    return new Screen();
  }

  public static Factory<Screen> create() {
    return INSTANCE;
  }
}
