package velrato.android.common.structure.presentation.widget.toggle;

import android.support.v7.widget.SwitchCompat;

import velrato.android.common.structure.domain.branding.ColorProvider;

public final class SwitchWithListeners_MembersInjector implements b.a_2<SwitchWithListeners> {
  private final b.a_2<SwitchCompat> superInjector;
  private final c.a.a_2<ColorProvider> brandProvider;

  @Override
public void a(SwitchWithListeners instance) {
    // Fails fast with a clear message instead of on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then this class's own field.
    superInjector.a(instance);
    instance.brand = brandProvider.a();
  }

  private SwitchWithListeners_MembersInjector(b.a_2<SwitchCompat> superInjector,
      c.a.a_2<ColorProvider> brandProvider) {
    // These asserts run only when assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }

  public static b.a_2<SwitchWithListeners> create(
      b.a_2<SwitchCompat> superInjector, c.a.a_2<ColorProvider> brandProvider) {
    return new SwitchWithListeners_MembersInjector(superInjector, brandProvider);
  }
}
