package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.model.ConnectionManager;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.model.GoogleFitItem;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.model.ConnectionOverviewLoader;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state.ConnectionOverviewData;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewView;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.devicesettings.DeviceRouter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Presents the connection items on the connection overview screen.
 */
public final class ConnectionOverviewPresenter {

    public ResourceProvider analytics;
    /**
     * The injector fills state, but not view. view must be set before updateItems runs.
     */
    public ConnectionOverviewView view;
    public velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.presenter.ConnectionOverviewPresenter deviceListLoader;
    public DeviceRouter deviceRouter;
    ConnectionOverviewData state;

    public List<Subscription> subscriptions = new ArrayList<>();

    public ConnectionOverviewPresenter() {
    }

    /**
     * Rebuilds the whole list on every call: loader connections first, then at most one Google Fit
     * item, added only when its settings are enabled. Example: three connections plus enabled
     * Google Fit give four items, with Google Fit last.
     */
    public final void updateItems() {
        ConnectionOverviewView view = this.view;
        ConnectionOverviewData overviewData = state;
        List onlineDevices = new ArrayList<>();
        onlineDevices.addAll(ConnectionOverviewLoader.toItems(overviewData.overviewModel.getConnections()));
        ConnectionManager connectionManager = overviewData.deviceState;
        List googleFitItems = new ArrayList<>();
        if (connectionManager.googleFitConnection.settings.isEnabled()) {
            googleFitItems.add(new GoogleFitItem(connectionManager.googleFitConnection));
        }
        onlineDevices.addAll(googleFitItems);
        view.setItems(onlineDevices);
    }

    public final class ReloadSubscriber implements rx.functions.Action1 {
        /**
         * The emitted value is ignored, and every emission triggers a full rebuild of the items.
         */
        @Override
        public final void call(Object o) {
            updateItems();
        }
    }
}
