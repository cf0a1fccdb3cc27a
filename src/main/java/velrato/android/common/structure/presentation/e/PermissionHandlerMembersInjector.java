/*
 * Fills a CameraPermissionHandler's injected fields, despite the general name. The base injector
 * handles the fields PermissionFragment declares, then permissionChecker comes from its provider.
 */
package velrato.android.common.structure.presentation.e;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PermissionHandlerMembersInjector implements MembersInjector<CameraPermissionHandler> {

    private final MembersInjector<PermissionFragment> baseMembersInjector;
    private final Provider<PermissionChecker> permissionCheckerProvider;

    @Override public void injectMembers(CameraPermissionHandler instance) {
        // A null target throws here instead of reaching the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // The camera handler needs this for its context even though it never calls the checker's
        // own method; without it, requestPermission throws NullPointerException.
        instance.permissionChecker = permissionCheckerProvider.get();
    }

    private PermissionHandlerMembersInjector(MembersInjector<PermissionFragment> baseMembersInjector, Provider<PermissionChecker> permissionCheckerProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert permissionCheckerProvider != null;
        this.permissionCheckerProvider = permissionCheckerProvider;
    }

    public static MembersInjector<CameraPermissionHandler> create(MembersInjector<PermissionFragment> baseMembersInjector, Provider<PermissionChecker> permissionCheckerProvider) {
        return new PermissionHandlerMembersInjector(baseMembersInjector, permissionCheckerProvider);
    }
}
