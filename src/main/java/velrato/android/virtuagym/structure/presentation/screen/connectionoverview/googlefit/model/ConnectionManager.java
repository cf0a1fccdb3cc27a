package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.model;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnection;

/**
 * Holds the Google Fit connection of the connection overview and the client that connects to
 * Google Fit. Connecting stores that Google Fit is enabled, disconnecting clears it; every change is
 * published on GoogleFitBus so the overview reloads.
 */
public final class ConnectionManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public final GoogleFitConnection googleFitConnection;
    public final GoogleApiClient client;

    public ConnectionManager(Context context, GoogleFitConnection googleFitConnection) {
        this.googleFitConnection = googleFitConnection;
        this.client = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    public final void connect() {
        client.connect();
    }

    public final void disconnect() {
        client.disconnect();
        BaseApplication.prefs.setBool("google_fit.connection_enabled", false);
        GoogleFitBus.emit();
    }

    /**
     * Asks the overview to show the connections again, for instance after a permission answer.
     */
    public final void refresh() {
        GoogleFitBus.emit();
    }

    @Override
    public void onConnected(Bundle bundle) {
        BaseApplication.prefs.setBool("google_fit.connection_enabled", true);
        GoogleFitBus.emit();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        GoogleFitBus.emit();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        BaseApplication.prefs.setBool("google_fit.connection_enabled", false);
        GoogleFitBus.emit();
    }
}
