package velrato.android.common.ui.picker.base;

import android.widget.NumberPicker;

import velrato.android.common.structure.domain.color.ColorProvider;

public final class BasePickerMembersInjector implements b.a_2<BasePicker> {
  private final b.a_2<NumberPicker> parentInjector;
  private final c.a.a_2<ColorProvider> colorProvider;

  /**
   * A null instance is rejected. Parent members are injected first, then colors, so a BasePicker
   * can use colors as soon as inject returns.
   */
  @Override
  public final void a(BasePicker instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.a(instance);
    instance.colors = colorProvider.a();
  }

  private BasePickerMembersInjector(
      b.a_2<NumberPicker> parentInjector,
      c.a.a_2<ColorProvider> colorProvider) {
    // These checks only run when assertions are enabled. Otherwise null arguments are stored.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert colorProvider != null;
    this.colorProvider = colorProvider;
  }

  public static b.a_2<BasePicker> create(
      b.a_2<NumberPicker> parentInjector,
      c.a.a_2<ColorProvider> colorProvider) {
    return new BasePickerMembersInjector(parentInjector, colorProvider);
  }
}
