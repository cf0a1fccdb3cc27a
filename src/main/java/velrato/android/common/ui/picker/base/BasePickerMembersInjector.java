/*
 * Injects a BasePicker's members: first whatever the NumberPicker injector sets, then a
 * ColorProvider from the provider into colors. Instances are made only through create.
 */
package velrato.android.common.ui.picker.base;

import android.widget.NumberPicker;

import velrato.android.common.structure.domain.branding.ColorProvider;

public final class BasePickerMembersInjector implements dagger.MembersInjector<BasePicker> {
  private final dagger.MembersInjector<NumberPicker> parentInjector;
  private final javax.inject.Provider<ColorProvider> colorProvider;

  @Override
  public final void injectMembers(BasePicker instance) {
    // A null target fails at once rather than partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.colors = colorProvider.get();
  }

  private BasePickerMembersInjector(
      dagger.MembersInjector<NumberPicker> parentInjector,
      javax.inject.Provider<ColorProvider> colorProvider) {
    // These checks run only when assertions are enabled.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert colorProvider != null;
    this.colorProvider = colorProvider;
  }

  public static dagger.MembersInjector<BasePicker> create(
      dagger.MembersInjector<NumberPicker> parentInjector,
      javax.inject.Provider<ColorProvider> colorProvider) {
    return new BasePickerMembersInjector(parentInjector, colorProvider);
  }
}
