/*
 * Opens the settings fragment for a Neo Health device and holds the objects that the scan and
 * permission callbacks in this package share: the loader, the view, the navigator and the current
 * scanner dialog. DeviceRouterInjector fills the loader, dialogController, navigator and the two
 * package-private fields. view is not injected, and scannerDialog is set by
 * ScanPermissionCallback.onGranted().
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.devicesettings;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.e.LocationPermissionHandler;
import velrato.android.virtuagym.structure.domain.deeplink.FragmentReplacer;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.model.ConnectionOverviewLoader;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewView;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view.SettingsFragmentOne;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view.SettingsFragmentOnyx;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDeviceScannerDialog;

/**
 * Routes user to appropriate screens based on which Neo Health device they're using.
 */
public final class DeviceRouter {

    public ConnectionOverviewLoader overviewPresenter;
    public ConnectionOverviewView view;
    public LocationPermissionHandler dialogController;

    public FragmentReplacer navigator;
    ColorProvider preferences;
    ClubFeatures currentClub;

    /**
     * DeviceSelectedListener reads this to dismiss the dialog, so a device click must follow
     * onGranted().
     */
    BLEDeviceScannerDialog scannerDialog;

    public DeviceRouter() {
    }

    /**
     * A NeoHealthOneDevice opens SettingsFragmentOne and an OnyxScale opens SettingsFragmentOnyx;
     * any other device, or null, opens nothing.
     */
    public final void showDeviceSettings(NeoHealthDevice device) {
        if (device instanceof NeoHealthOneDevice) {
            navigator.showFragment(new SettingsFragmentOne());
        } else if (device instanceof OnyxScale) {
            navigator.showFragment(new SettingsFragmentOnyx());
        }
    }
}
