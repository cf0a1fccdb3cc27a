package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

/**
 * A Bluetooth device found by the scanner dialog: its advertised name and its MAC address, which
 * tells devices apart.
 */
public final class ScannedDevice {
    public final String name;
    public final String macAddress;

    public ScannedDevice(String name, String macAddress) {
        this.name = name;
        this.macAddress = macAddress;
    }
}
