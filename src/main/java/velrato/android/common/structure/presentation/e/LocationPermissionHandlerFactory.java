/*
 * Dagger factory that builds a new LocationPermissionHandler on each get and runs the members
 * injector on it before returning it, so its injected fields are filled before requestPermission
 * is called. The constructor is private, so create is the entry point.
 */
package velrato.android.common.structure.presentation.e;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LocationPermissionHandlerFactory implements Factory<LocationPermissionHandler> {

    private final MembersInjector<LocationPermissionHandler> membersInjector;

    @Override public LocationPermissionHandler get() {
        LocationPermissionHandler instance = new LocationPermissionHandler();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private LocationPermissionHandlerFactory(MembersInjector<LocationPermissionHandler> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<LocationPermissionHandler> create(MembersInjector<LocationPermissionHandler> membersInjector) {
        return new LocationPermissionHandlerFactory(membersInjector);
    }
}
