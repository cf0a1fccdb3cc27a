/*
 * Dagger factory that makes a new PermissionChecker per get and runs the members injector on it,
 * so the injected context is present before the checker is handed out. The constructor is private,
 * so create is the only way to build the factory.
 */
package velrato.android.common.structure.presentation.e;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PermissionCheckerFactory implements Factory<PermissionChecker> {

    private final MembersInjector<PermissionChecker> membersInjector;

    @Override public PermissionChecker get() {
        PermissionChecker instance = new PermissionChecker();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private PermissionCheckerFactory(MembersInjector<PermissionChecker> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<PermissionChecker> create(MembersInjector<PermissionChecker> membersInjector) {
        return new PermissionCheckerFactory(membersInjector);
    }
}
