package velrato.android.common.structure.presentation.widget.checkbox;

import android.support.v7.widget.AppCompatCheckBox;

import velrato.android.common.structure.domain.branding.ColorProvider;

public final class BrandAwareCheckBox_MembersInjector implements b.a_2<BrandAwareCheckBox> {
  private final b.a_2<AppCompatCheckBox> superInjector;
  private final c.a.a_2<ColorProvider> brandProvider;

  @Override
public void a(BrandAwareCheckBox instance) {
    // Fails fast with a clear message instead of on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then this class's own brand field.
    superInjector.a(instance);
    instance.brand = brandProvider.a();
  }

  private BrandAwareCheckBox_MembersInjector(b.a_2<AppCompatCheckBox> superInjector,
      c.a.a_2<ColorProvider> brandProvider) {
    // These asserts run only when assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }

  public static b.a_2<BrandAwareCheckBox> create(
      b.a_2<AppCompatCheckBox> superInjector, c.a.a_2<ColorProvider> brandProvider) {
    return new BrandAwareCheckBox_MembersInjector(superInjector, brandProvider);
  }
}
