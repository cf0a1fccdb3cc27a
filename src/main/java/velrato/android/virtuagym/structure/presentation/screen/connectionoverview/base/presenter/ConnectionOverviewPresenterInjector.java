package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state.ConnectionOverviewData;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.devicesettings.DeviceRouter;

public final class ConnectionOverviewPresenterInjector implements b.a_2 {
    private final c.a.a_2<ConnectionOverviewData> dataProvider;
    private final c.a.a_2<ResourceProvider> analyticsProvider;
    private final c.a.a_2<velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.presenter.ConnectionOverviewPresenter> deviceListProvider;
    private final c.a.a_2<DeviceRouter> deviceRouterProvider;

    /**
     * Sets state, analytics, deviceListLoader and deviceRouter with one provider call each, and
     * leaves view to the caller. A null instance throws NullPointerException, and other types fail
     * the cast.
     */
    @Override public final void a(Object instance) {
        ConnectionOverviewPresenter connectionOverviewPresenter = (ConnectionOverviewPresenter) instance;
        if (connectionOverviewPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        connectionOverviewPresenter.state = this.dataProvider.a();
        connectionOverviewPresenter.analytics = this.analyticsProvider.a();
        connectionOverviewPresenter.deviceListLoader = this.deviceListProvider.a();
        connectionOverviewPresenter.deviceRouter = this.deviceRouterProvider.a();
    }

    private ConnectionOverviewPresenterInjector(c.a.a_2<ConnectionOverviewData> dataProvider, c.a.a_2<ResourceProvider> analyticsProvider, c.a.a_2<velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.presenter.ConnectionOverviewPresenter> deviceListProvider, c.a.a_2<DeviceRouter> deviceRouterProvider) {
        // These asserts only run with assertions enabled. Otherwise a null provider surfaces as a
        // NullPointerException during injection.
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert deviceListProvider != null;
        this.deviceListProvider = deviceListProvider;
        assert deviceRouterProvider != null;
        this.deviceRouterProvider = deviceRouterProvider;
    }

    public static b.a_2<ConnectionOverviewPresenter> create(c.a.a_2<ConnectionOverviewData> dataProvider, c.a.a_2<ResourceProvider> analyticsProvider, c.a.a_2<velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.presenter.ConnectionOverviewPresenter> deviceListProvider, c.a.a_2<DeviceRouter> deviceRouterProvider) {
        return new ConnectionOverviewPresenterInjector(dataProvider, analyticsProvider, deviceListProvider, deviceRouterProvider);
    }
}
