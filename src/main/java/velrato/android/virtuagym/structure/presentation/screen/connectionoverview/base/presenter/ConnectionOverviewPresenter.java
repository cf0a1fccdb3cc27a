/*
 * Builds the list of connection items for the overview screen and forwards refresh and disconnect
 * to the Google Fit ConnectionManager in state. loadItems() merges the loader's saved connections
 * with the Google Fit connection and hands one list to view. ConnectionChangedAction and the two
 * Runnable tasks only call loadItems() or refresh(), so they can be given to an Rx stream or
 * posted. The injector fills state but not view, so view must be set before any reload.
 */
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

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Presents the connection items on the connection overview screen.
 */
public final class ConnectionOverviewPresenter {

    public ResourceProvider resourceRetriever;
    /**
     * ConnectionOverviewPresenterInjector never sets this, and loadItems() calls setItems on it,
     * so it must be assigned first.
     */
    public ConnectionOverviewView view;
    public velrato.android.virtuagym.structure.presentation.screen.connectionoverview.main.presenter.ConnectionOverviewPresenter googleFitPresenter;
    public DeviceRouter neoHealthPresenter;
    /**
     * Package-private so the injector in this package can assign it; loadItems, refresh and
     * disconnect all dereference it.
     */
    ConnectionOverviewData state;

    public List<Subscription> subscriptions = new ArrayList<>();

    /** The Google Fit client of the connection manager in state; set when the presenter is injected. */
    public GoogleApiClient googleFitClient;

    public ConnectionOverviewPresenter() {
    }

    public final void loadItems() {
        ConnectionOverviewView view = this.view;
        ConnectionOverviewData overviewData = state;
        // Saved connections come first and the Google Fit item, if any, comes last. For example,
        // two saved connections plus a connected Google Fit give three items, with Google Fit at
        // index 2.
        List onlineDevices = new ArrayList<>();
        onlineDevices.addAll(ConnectionOverviewLoader.toItems(overviewData.overviewModel.getConnections()));
        ConnectionManager connectionManager = overviewData.deviceState;
        List googleFitItems = new ArrayList<>();
        // Only a connected Google Fit connection yields an item, so this list holds zero or one
        // element.
        if (connectionManager.googleFitConnection.isConnected()) {
            googleFitItems.add(new GoogleFitItem(connectionManager.googleFitConnection));
        }
        onlineDevices.addAll(googleFitItems);
        view.setItems(onlineDevices);
    }

    public final class ConnectionChangedAction implements rx.functions.Action1 {
        @Override
        public final void call(Object o) {
            // The emitted value is ignored; any emission triggers a full rebuild.
            loadItems();
        }
    }

    /**
     * Shows the connections again after the Google Fit data was refreshed.
     */
    public final void refresh() {
        state.deviceState.refresh();
    }

    /**
     * Ends the Google Fit connection; the overview reloads through GoogleFitBus.
     */
    public final void disconnect() {
        state.deviceState.disconnect();
    }

    /** Runs refresh() when posted, e.g. a moment after a device was disconnected. */
    public static final class PresenterRefreshTask implements Runnable {
        final ConnectionOverviewPresenter presenter;

        public PresenterRefreshTask(ConnectionOverviewPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void run() {
            presenter.refresh();
        }
    }

    /** Runs loadItems() when posted. */
    public static final class PresenterReloadTask implements Runnable {
        final ConnectionOverviewPresenter presenter;

        public PresenterReloadTask(ConnectionOverviewPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void run() {
            presenter.loadItems();
        }
    }
}
