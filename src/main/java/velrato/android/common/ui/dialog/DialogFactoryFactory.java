/*
 * Dagger factory that makes a new DialogFactory on each get and fills its fields through the given
 * members injector before returning it, so no instance is shared between calls.
 */
package velrato.android.common.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Provides a new, injected {@link DialogFactory} on every get.
 */
public final class DialogFactoryFactory implements Factory<DialogFactory> {
    private final MembersInjector<DialogFactory> membersInjector;

    private DialogFactoryFactory(MembersInjector<DialogFactory> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public DialogFactory get() {
        DialogFactory instance = new DialogFactory();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DialogFactory> create(MembersInjector<DialogFactory> membersInjector) {
        return new DialogFactoryFactory(membersInjector);
    }
}
