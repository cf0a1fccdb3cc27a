/*
 * Sets the activity field of any PermissionFragment subclass from its provider; the handler
 * injectors call it first as their base injector. A null instance throws NullPointerException, and
 * the provider is asked on every call. The constructor is private, so create builds it.
 */
package velrato.android.common.structure.presentation.e;

import android.support.v4.app.FragmentActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PermissionFragmentMembersInjector implements MembersInjector<PermissionFragment> {

    private final Provider<FragmentActivity> activityProvider;

    @Override public void injectMembers(PermissionFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.activity = activityProvider.get();
    }

    private PermissionFragmentMembersInjector(Provider<FragmentActivity> activityProvider) {
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public static MembersInjector<PermissionFragment> create(Provider<FragmentActivity> activityProvider) {
        return new PermissionFragmentMembersInjector(activityProvider);
    }
}
