/*
 * Fills the injectable field of a SwitchWithListeners. It runs the SwitchCompat superclass
 * injector first, then sets the brand field from a provider that is asked once per injection.
 * Instances are made only through the static create method.
 */
package velrato.android.common.structure.presentation.widget.toggle;

import android.support.v7.widget.SwitchCompat;

import velrato.android.common.structure.domain.branding.ColorProvider;

public final class SwitchWithListeners_MembersInjector implements dagger.MembersInjector<SwitchWithListeners> {
  private final dagger.MembersInjector<SwitchCompat> superInjector;
  private final javax.inject.Provider<ColorProvider> brandProvider;

  @Override
public void injectMembers(SwitchWithListeners instance) {
    // A null instance fails here straight away, before any injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own brand field.
    superInjector.injectMembers(instance);
    instance.brand = brandProvider.get();
  }

  private SwitchWithListeners_MembersInjector(dagger.MembersInjector<SwitchCompat> superInjector,
      javax.inject.Provider<ColorProvider> brandProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }

  public static dagger.MembersInjector<SwitchWithListeners> create(
      dagger.MembersInjector<SwitchCompat> superInjector, javax.inject.Provider<ColorProvider> brandProvider) {
    return new SwitchWithListeners_MembersInjector(superInjector, brandProvider);
  }
}
