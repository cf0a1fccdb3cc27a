package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.model;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state.ConnectionOverviewState;

/**
 * A device item in the list of devices being displayed on the connection overview screen.
 */
public final class ConnectionOverviewItem implements ConnectionOverviewState {

    /**
     * Set once in the constructor; only isSupported reads it.
     */
    private boolean isPro;

    /**
     * The device domain object that the data of this item comes from.
     */
    public NeoHealthDevice connection;

    /**
     * Constructor
     *
     * @param connection The device whose data this item shows
     */
    public ConnectionOverviewItem(NeoHealthDevice connection, boolean isPro) {
        this.connection = connection;
        this.isPro = isPro;
    }

    @Override
    public int getLayoutId() {
        return connection.getImageResId();
    }

    @Override
    public int getTitleResId() {
        return connection.getNameResId();
    }

    @Override
    public DateTime getDeviceType() {
        return connection.getLastSync();
    }

    @Override
    public boolean isConnected() {
        // isConnected and isScanning both follow hasName, so they always agree, and isSupported is
        // false whenever they are true.
        return connection.hasName();
    }

    @Override
    public boolean isSupported() {
        // True only when the device has no name; in a club app isPro must also be true. Example:
        // no name, club app, isPro false gives false.
        return !connection.hasName() && (!Virtuagym.settings.isClubApp() || isPro);
    }

    @Override
    public int getDeviceCount() {
        // Fixed string resource, the same for every item.
        return R.string.buy;
    }

    @Override
    public int getIconResId() {
        return R.string.settings_title;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isScanning() {
        return connection.hasName();
    }
}
