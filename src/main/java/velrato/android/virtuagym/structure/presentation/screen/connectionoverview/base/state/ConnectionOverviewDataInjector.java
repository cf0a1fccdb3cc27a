package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state;

import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.model.ConnectionManager;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.model.ConnectionOverviewLoader;

public final class ConnectionOverviewDataInjector implements b.a_2 {
    private final c.a.a_2<ConnectionOverviewLoader> overviewModelProvider;
    private final c.a.a_2<ConnectionManager> deviceStateProvider;

    /**
     * Sets both fields with one provider call each. A null instance throws NullPointerException,
     * and any other type fails the cast.
     */
    @Override public final void a(Object instance) {
        ConnectionOverviewData connectionOverviewData = (ConnectionOverviewData) instance;
        if (connectionOverviewData == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        connectionOverviewData.overviewModel = this.overviewModelProvider.a();
        connectionOverviewData.deviceState = this.deviceStateProvider.a();
    }

    private ConnectionOverviewDataInjector(c.a.a_2<ConnectionOverviewLoader> overviewModelProvider, c.a.a_2<ConnectionManager> deviceStateProvider) {
        // These asserts only run with assertions enabled. Otherwise a null provider fails later,
        // at injection time.
        assert overviewModelProvider != null;
        this.overviewModelProvider = overviewModelProvider;
        assert deviceStateProvider != null;
        this.deviceStateProvider = deviceStateProvider;
    }

    public static b.a_2<ConnectionOverviewData> create(c.a.a_2<ConnectionOverviewLoader> overviewModelProvider, c.a.a_2<ConnectionManager> deviceStateProvider) {
        return new ConnectionOverviewDataInjector(overviewModelProvider, deviceStateProvider);
    }
}
