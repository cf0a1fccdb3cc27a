/*
 * Expands 16-bit Bluetooth shortcuts into full 128-bit UUIDs for the tracker's service, its write
 * and read characteristics, and the client configuration descriptor.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.bluetooth;

import java.util.UUID;

public final class BluetoothUuids {

    public static final UUID serviceUuid = uuidFromShort("0000fff0");

    public static final UUID writeUuid = uuidFromShort("0000fff6");

    public static final UUID readUuid = uuidFromShort("0000fff7");

    /**
     * 0x2902 is the standard Client Characteristic Configuration descriptor, which a client writes
     * to turn on notifications for a characteristic.
     */
    public static final UUID clientConfigUuid = uuidFromShort("00002902");

    /**
     * Appends the Bluetooth base UUID suffix to the eight-hex-digit prefix, so the result is only
     * valid when the prefix has exactly eight hex digits.
     */
    private static UUID uuidFromShort(final String shortForm) {
        return UUID.fromString(shortForm + "-0000-1000-8000-00805f9b34fb");
    }

}
