/*
 * Fills a new ConnectionOverviewPresenter's fields from four providers, with one get() call per
 * field on every injection. The field names differ from the provider names: analyticsProvider
 * feeds resourceRetriever, deviceListProvider feeds googleFitPresenter and deviceRouterProvider
 * feeds neoHealthPresenter. After those, googleFitClient is read from the injected state, linking
 * the presenter to the ConnectionManager it later uses. view is left untouched.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state.ConnectionOverviewData;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.devicesettings.DeviceRouter;

public final class ConnectionOverviewPresenterInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<ConnectionOverviewData> dataProvider;
    private final javax.inject.Provider<ResourceProvider> analyticsProvider;
    private final javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.connectionoverview.main.presenter.ConnectionOverviewPresenter> deviceListProvider;
    private final javax.inject.Provider<DeviceRouter> deviceRouterProvider;

    @Override public final void injectMembers(Object instance) {
        // A non-presenter argument fails here with ClassCastException; null passes the cast and is
        // caught by the check below.
        ConnectionOverviewPresenter connectionOverviewPresenter = (ConnectionOverviewPresenter) instance;
        if (connectionOverviewPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // state must be assigned first, because the googleFitClient line reads through it; a state
        // whose deviceState is null makes that line throw.
        connectionOverviewPresenter.state = this.dataProvider.get();
        connectionOverviewPresenter.resourceRetriever = this.analyticsProvider.get();
        connectionOverviewPresenter.googleFitPresenter = this.deviceListProvider.get();
        connectionOverviewPresenter.neoHealthPresenter = this.deviceRouterProvider.get();
        // Stores the client reference held at injection time; a later change to deviceState.client
        // does not reach this field.
        connectionOverviewPresenter.googleFitClient = connectionOverviewPresenter.state.deviceState.client;
    }

    private ConnectionOverviewPresenterInjector(javax.inject.Provider<ConnectionOverviewData> dataProvider, javax.inject.Provider<ResourceProvider> analyticsProvider, javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.connectionoverview.main.presenter.ConnectionOverviewPresenter> deviceListProvider, javax.inject.Provider<DeviceRouter> deviceRouterProvider) {
        // These checks run only with assertions enabled; otherwise a null provider fails on the
        // first injectMembers call.
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert deviceListProvider != null;
        this.deviceListProvider = deviceListProvider;
        assert deviceRouterProvider != null;
        this.deviceRouterProvider = deviceRouterProvider;
    }

    public static dagger.MembersInjector<ConnectionOverviewPresenter> create(javax.inject.Provider<ConnectionOverviewData> dataProvider, javax.inject.Provider<ResourceProvider> analyticsProvider, javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.connectionoverview.main.presenter.ConnectionOverviewPresenter> deviceListProvider, javax.inject.Provider<DeviceRouter> deviceRouterProvider) {
        return new ConnectionOverviewPresenterInjector(dataProvider, analyticsProvider, deviceListProvider, deviceRouterProvider);
    }
}
