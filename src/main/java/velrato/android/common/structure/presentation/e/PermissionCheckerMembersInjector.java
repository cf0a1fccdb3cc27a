/*
 * Sets a PermissionChecker's context from the provider and asks the provider again on every
 * injection. A null instance throws NullPointerException at once. create is the only entry point,
 * because the constructor is private.
 */
package velrato.android.common.structure.presentation.e;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PermissionCheckerMembersInjector implements MembersInjector<PermissionChecker> {

    private final Provider<Context> contextProvider;

    @Override public void injectMembers(PermissionChecker instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = contextProvider.get();
    }

    private PermissionCheckerMembersInjector(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<PermissionChecker> create(Provider<Context> contextProvider) {
        return new PermissionCheckerMembersInjector(contextProvider);
    }
}
