/*
 * Builds ConnectionOverviewLoader instances for Dagger: get() creates a new loader and runs the
 * stored MembersInjector on it before returning it, so getConnections sees filled fields. create()
 * is the only way to obtain a factory, because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConnectionOverviewLoaderFactory implements Factory<ConnectionOverviewLoader> {
    private final MembersInjector<ConnectionOverviewLoader> membersInjector;

    @Override
    public ConnectionOverviewLoader get() {
        ConnectionOverviewLoader instance = new ConnectionOverviewLoader();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private ConnectionOverviewLoaderFactory(MembersInjector<ConnectionOverviewLoader> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ConnectionOverviewLoader> create(MembersInjector<ConnectionOverviewLoader> membersInjector) {
        return new ConnectionOverviewLoaderFactory(membersInjector);
    }
}
