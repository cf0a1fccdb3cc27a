/*
 * Hands out an ActivityModule's context typed as a FragmentActivity.
 */
package velrato.android.common.structure.injection.providers;

import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;

public final class FragmentActivityProvider implements Factory<FragmentActivity> {
  private final ActivityModule module;

  private FragmentActivityProvider(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    // The module's context must be a FragmentActivity or null. Any other Context throws
    // ClassCastException here, and null passes on to the check below.
    FragmentActivity provided = (FragmentActivity) module.context;
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FragmentActivity> create(ActivityModule module) {
    return new FragmentActivityProvider(module);
  }
}
