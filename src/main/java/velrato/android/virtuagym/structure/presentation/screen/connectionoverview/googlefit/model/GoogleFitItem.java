package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.model;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnection;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state.ConnectionOverviewState;

/**
 * The Google Fit row of the connection overview. Its switch follows the stored "Google Fit enabled"
 * setting; while it is off, the left button offers the description of Google Fit. It has no
 * settings button.
 */
public final class GoogleFitItem implements ConnectionOverviewState {

    public final GoogleFitConnection connection;

    public GoogleFitItem(GoogleFitConnection connection) {
        this.connection = connection;
    }

    @Override
    public int getTitleResId() {
        return R.string.google_fit_name;
    }

    /** The row's image. */
    @Override
    public int getLayoutId() {
        return R.drawable.google_fit_icon;
    }

    /** Text of the (absent) settings button. */
    @Override
    public int getIconResId() {
        return R.string.settings_title;
    }

    /** Text of the left button, which opens the description. */
    @Override
    public int getDeviceCount() {
        return R.string.google_fit_name;
    }

    @Override
    public DateTime getDeviceType() {
        return connection.getLastSync();
    }

    @Override
    public boolean isConnected() {
        return GoogleFitConnection.isGoogleFitEnabled();
    }

    @Override
    public boolean isSupported() {
        return !isConnected();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isScanning() {
        return false;
    }
}
