package velrato.android.common.ui.dialog.base;

import velrato.android.common.structure.domain.conversion.DpConverter;

/**
 * Sets the package-private converter field after the SingleButtonCancelDialog members have been
 * injected.
 */
public final class ChoiceDialogMembersInjector implements b.a_2<ChoiceDialog> {
    private final b.a_2<SingleButtonCancelDialog> supertypeInjector;
    private final c.a.a_2<DpConverter> converterProvider;

    @Override public final void a(ChoiceDialog instance) {
        // A null instance is rejected before any member is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members first, so colors is set before converter.
        supertypeInjector.a(instance);
        instance.converter = converterProvider.a();
    }

    private ChoiceDialogMembersInjector(b.a_2<SingleButtonCancelDialog> supertypeInjector,
                                        c.a.a_2<DpConverter> converterProvider) {
        // These asserts only run when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
    }

    public static b.a_2<ChoiceDialog> create(b.a_2<SingleButtonCancelDialog> supertypeInjector,
                                             c.a.a_2<DpConverter> converterProvider) {
      return new ChoiceDialogMembersInjector(supertypeInjector, converterProvider);
    }
}
