/*
 * Dagger factory that builds a new CameraPermissionHandler per get and runs the members injector
 * on it before returning it, so the handler's injected fields are filled before requestPermission
 * can use them. The constructor is private, so create is the entry point.
 */
package velrato.android.common.structure.presentation.e;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CameraPermissionHandlerFactory implements Factory<CameraPermissionHandler> {

    private final MembersInjector<CameraPermissionHandler> membersInjector;

    @Override public CameraPermissionHandler get() {
        CameraPermissionHandler instance = new CameraPermissionHandler();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private CameraPermissionHandlerFactory(MembersInjector<CameraPermissionHandler> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<CameraPermissionHandler> create(MembersInjector<CameraPermissionHandler> membersInjector) {
        return new CameraPermissionHandlerFactory(membersInjector);
    }
}
