/*
 * Fills the brand field of a BrandAwareEditText: injectMembers first runs the injector for the
 * members EditText declares, then stores a ColorProvider taken from the provider. Instances come
 * only from the static create factory, because the constructor is private.
 */
package velrato.android.common.structure.presentation.widget.edittext;

import android.widget.EditText;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.branding.ColorProvider;

public final class BrandAwareEditTextMembersInjector implements MembersInjector<BrandAwareEditText> {
  private final MembersInjector<EditText> supertypeInjector;
  private final Provider<ColorProvider> brandProvider;

  @Override
  public final void injectMembers(BrandAwareEditText instance) {
    if (instance == null) {
      // A null instance fails here, before any member is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every call, and its binding decides whether the same
    // ColorProvider comes back.
    instance.brand = brandProvider.get();
    
  }
  
  private BrandAwareEditTextMembersInjector(MembersInjector<EditText> supertypeInjector, Provider<ColorProvider> brandProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }
  
  public static MembersInjector<BrandAwareEditText> create(MembersInjector<EditText> supertypeInjector, Provider<ColorProvider> brandProvider) {  
      return new BrandAwareEditTextMembersInjector(supertypeInjector, brandProvider);
  }

}
