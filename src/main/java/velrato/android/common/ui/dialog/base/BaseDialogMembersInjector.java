package velrato.android.common.ui.dialog.base;

import android.app.Dialog;

import velrato.android.common.structure.domain.color.ColorProvider;

/**
 * Fills the package-private colors field of BaseDialog, which is why that field is not private.
 */
public final class BaseDialogMembersInjector implements b.a_2<BaseDialog> {
    private final b.a_2<Dialog> supertypeInjector;
    private final c.a.a_2<ColorProvider> colorsProvider;

    @Override public final void a(BaseDialog instance) {
        // A null instance is rejected before any member is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Members of the supertype are injected first, then this class's own field.
        supertypeInjector.a(instance);
        instance.colors = colorsProvider.a();
    }

    private BaseDialogMembersInjector(b.a_2<Dialog> supertypeInjector,
                                      c.a.a_2<ColorProvider> colorsProvider) {
        // These asserts only run when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert colorsProvider != null;
        this.colorsProvider = colorsProvider;
    }

    public static b.a_2<BaseDialog> create(b.a_2<Dialog> supertypeInjector,
                                           c.a.a_2<ColorProvider> colorsProvider) {
      return new BaseDialogMembersInjector(supertypeInjector, colorsProvider);
    }
}
