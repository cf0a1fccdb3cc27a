/*
 * Dagger factory for SyncProgressDialog. get takes a context from its provider, constructs the
 * dialog, then runs the members injector on it, returning a new instance on every call.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncProgressDialogProvider implements Factory<SyncProgressDialog> {
    private final MembersInjector<SyncProgressDialog> dialogMembersInjector;
    private final Provider<Context> contextProvider;

    @Override
    public final SyncProgressDialog get() {
        // Members are injected after construction, so the constructor sees only the field
        // defaults, including awaitingFirstPacket.
        SyncProgressDialog instance = new SyncProgressDialog(contextProvider.get());
        dialogMembersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Private, so instances come only from create; the asserts run only when assertions are
     * enabled.
     */
    private SyncProgressDialogProvider(MembersInjector<SyncProgressDialog> dialogMembersInjector, Provider<Context> contextProvider) {
        assert dialogMembersInjector != null;
        this.dialogMembersInjector = dialogMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<SyncProgressDialog> create(MembersInjector<SyncProgressDialog> dialogMembersInjector, Provider<Context> contextProvider) {
        return new SyncProgressDialogProvider(dialogMembersInjector, contextProvider);
    }
}
