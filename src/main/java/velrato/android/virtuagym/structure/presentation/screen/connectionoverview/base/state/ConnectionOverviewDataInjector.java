/*
 * Sets the two fields of ConnectionOverviewData from their providers, calling get() on each
 * provider once per injection. The presenter injector later reads deviceState.client through this
 * object, so deviceState must be non-null by then.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state;

import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.model.ConnectionManager;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.model.ConnectionOverviewLoader;

public final class ConnectionOverviewDataInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<ConnectionOverviewLoader> overviewModelProvider;
    private final javax.inject.Provider<ConnectionManager> deviceStateProvider;

    @Override public final void injectMembers(Object instance) {
        // A wrong type throws ClassCastException here; a null reaches the explicit check and gets
        // a NullPointerException with a message.
        ConnectionOverviewData connectionOverviewData = (ConnectionOverviewData) instance;
        if (connectionOverviewData == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        connectionOverviewData.overviewModel = this.overviewModelProvider.get();
        connectionOverviewData.deviceState = this.deviceStateProvider.get();
    }

    private ConnectionOverviewDataInjector(javax.inject.Provider<ConnectionOverviewLoader> overviewModelProvider, javax.inject.Provider<ConnectionManager> deviceStateProvider) {
        // With assertions off, a null provider is stored and only fails inside injectMembers.
        assert overviewModelProvider != null;
        this.overviewModelProvider = overviewModelProvider;
        assert deviceStateProvider != null;
        this.deviceStateProvider = deviceStateProvider;
    }

    public static dagger.MembersInjector<ConnectionOverviewData> create(javax.inject.Provider<ConnectionOverviewLoader> overviewModelProvider, javax.inject.Provider<ConnectionManager> deviceStateProvider) {
        return new ConnectionOverviewDataInjector(overviewModelProvider, deviceStateProvider);
    }
}
