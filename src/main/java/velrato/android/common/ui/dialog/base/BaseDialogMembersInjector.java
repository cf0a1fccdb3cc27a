/*
 * Fills the injected fields of a BaseDialog in two steps: it first runs the wrapped supertype
 * injector for the Dialog-level members, then assigns the colors field from its provider.
 * Superclass members are therefore set before the field declared by BaseDialog itself. Instances
 * come only from create, which hands both of its arguments to the private constructor.
 */
package velrato.android.common.ui.dialog.base;

import android.app.Dialog;

import velrato.android.common.structure.domain.branding.ColorProvider;

public final class BaseDialogMembersInjector implements dagger.MembersInjector<BaseDialog> {
    private final dagger.MembersInjector<Dialog> supertypeInjector;
    private final javax.inject.Provider<ColorProvider> colorsProvider;

    @Override public final void injectMembers(BaseDialog instance) {
        // A null dialog is rejected before the supertype injector or the provider is called, so
        // nothing is fetched for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // get() is called on every injection, and colors is package-private, which is what allows
        // this direct assignment.
        instance.colors = colorsProvider.get();
    }

    private BaseDialogMembersInjector(dagger.MembersInjector<Dialog> supertypeInjector,
                                      javax.inject.Provider<ColorProvider> colorsProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert colorsProvider != null;
        this.colorsProvider = colorsProvider;
    }

    public static dagger.MembersInjector<BaseDialog> create(dagger.MembersInjector<Dialog> supertypeInjector,
                                           javax.inject.Provider<ColorProvider> colorsProvider) {
      return new BaseDialogMembersInjector(supertypeInjector, colorsProvider);
    }
}
