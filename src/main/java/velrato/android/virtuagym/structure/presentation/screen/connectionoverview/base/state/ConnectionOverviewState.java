package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state;

import velrato.android.common.structure.data.units.DateTime;

/**
 * Describes the state of an item on the connection overview screen.
 */
public interface ConnectionOverviewState {
    /**
     * The visible text title of the device.
     *
     * @return a string resource id
     */
    int getTitleResId();

    /**
     * Obtains the layout resource that will be used for the item.
     *
     * @return layout resource id
     */
    int getLayoutId();

    /**
     * Supplies the ID of the device's icon.
     *
     * @return drawable resource id
     */
    int getIconResId();

    /**
     * Reports how many units of this type this user has.
     *
     * @return the count
     */
    int getDeviceCount();

    /**
     * Returns the {@link DateTime} of this connection.
     *
     * @see DateTime
     */
    DateTime getDeviceType();

    /**
     * Indicates whether this connection is connected.
     */
    boolean isConnected();

    /**
     * Returns if the current device is supported for this connection
     *
     * @return true if the device is supported
     */
    boolean isSupported();

    /**
     * Indicates whether this connection type is enabled.
     */
    boolean isEnabled();

    /**
     * Indicates whether this device is currently scanning.
     */
    boolean isScanning();
}
