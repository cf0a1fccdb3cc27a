/*
 * Sets the converter field of a ChoiceDialog after first delegating to the
 * SingleButtonCancelDialog injector, so the superclass members are filled before this class's own
 * field. Instances come only from create, which passes both dependencies to the private
 * constructor. A null dialog makes injectMembers throw NullPointerException before the supertype
 * injector or the provider is touched.
 */
package velrato.android.common.ui.dialog.base;

import velrato.android.common.structure.domain.conversion.DpConverter;

public final class ChoiceDialogMembersInjector implements dagger.MembersInjector<ChoiceDialog> {
    private final dagger.MembersInjector<SingleButtonCancelDialog> supertypeInjector;
    private final javax.inject.Provider<DpConverter> converterProvider;

    @Override public final void injectMembers(ChoiceDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // A fresh get() runs on each injection, and converter is package-private so it can be
        // assigned directly from here.
        instance.converter = converterProvider.get();
    }

    private ChoiceDialogMembersInjector(dagger.MembersInjector<SingleButtonCancelDialog> supertypeInjector,
                                        javax.inject.Provider<DpConverter> converterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
    }

    public static dagger.MembersInjector<ChoiceDialog> create(dagger.MembersInjector<SingleButtonCancelDialog> supertypeInjector,
                                             javax.inject.Provider<DpConverter> converterProvider) {
      return new ChoiceDialogMembersInjector(supertypeInjector, converterProvider);
    }
}
