package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.model;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReader;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt.GattConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.NeoHealthOneConnector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the connected NeoHealth devices for the connection overview.
 */
public final class ConnectionOverviewLoader {

    UserProfile2 userSettings;
    NeoHealthOneDevice oneConnection;
    public NeoHealthOneConnector neohealthOne;
    OnyxScale neohealthClubConnection;
    GattConnection neohealthConnection;
    public BodyMetricDefinitionReader sessionManager;
    ClubFeatures club;

    /**
     * Returns the NeoHealth devices that are connected.
     *
     * @return A list of connected devices
     */
    public final List<NeoHealthDevice> getConnections() {
        // Always a new list, empty when neither device reports connected.
        List<NeoHealthDevice> devices = new ArrayList<>();

        List<NeoHealthDevice> items = new ArrayList<>();
        // Only these two fields are checked, in this order: oneConnection first, then
        // neohealthClubConnection.
        items.add(oneConnection);
        items.add(neohealthClubConnection);

        for (NeoHealthDevice device : items) {
            // A null injected device throws here, so injection must finish before this is called.
            if (device.isConnected()) {
                devices.add(device);
            }
        }

        return devices;
    }

    /**
     * Maps a list of devices to a list of items for presentation.
     *
     * @param devices The domain objects which you want to map to presentation objects
     * @return A list of presentation items
     */
    public static List<ConnectionOverviewItem> toItems(List<NeoHealthDevice> devices) {
        List<ConnectionOverviewItem> items = new ArrayList<>();

        // Read once through the static ClubFeatures call, not the injected club field, so every
        // item gets the same isPro value.
        boolean hasPro = ClubFeatures.hasNeoHealthAffiliateShopLink();

        // An empty list gives an empty result; a null list throws.
        for (NeoHealthDevice device : devices) {
            items.add(new ConnectionOverviewItem(device, hasPro));
        }

        return items;
    }
}
