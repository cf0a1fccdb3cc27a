/*
 * Holds the state of a Bluetooth LE session with the Onyx scale and the operations its callback
 * drives. These are enabling notifications on the scale's service, writing the user settings
 * packet to the write characteristic, and turning each notification into a timestamped bus event.
 * The members injector fills every field except bluetoothGatt, which a caller must assign.
 * Services must also be discovered before getService, writeCharacteristic or enableNotifications
 * run. Static helpers store or clear the paired scale's name and MAC address in app preferences.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.unitsystem.DistanceUnit;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.event.raw.RawDataHolder;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.ActivityLevel;

import java.util.UUID;

/**
 * Communication with Neo Health Onyx device.
 */
@TargetApi(18)
public final class GattConnection {

    /**
     * Not injected, so it stays null until a caller assigns the open GATT client, and
     * GattConnectionCallback reads it too.
     */
    public BluetoothGatt bluetoothGatt;
    public Context context;
    UserProfile2 userProfile;
    DistanceUnit distanceUnit;
    public BluetoothController bluetoothController;
    public OnyxScale onyxScale;
    com.squareup.otto.Bus bus;

    public static void saveDevice(String name, String macAddress) {
        // Name and address go under two fixed preference keys, and clearDevice writes null to the
        // same two keys.
        Virtuagym.prefs.putString("device.neo_health_onyx.name", name);
        Virtuagym.prefs.putString("device.neo_health_onyx.mac_address", macAddress);
    }

    public static void clearDevice() {
        Virtuagym.prefs.putString("device.neo_health_onyx.name", null);
        Virtuagym.prefs.putString("device.neo_health_onyx.mac_address", null);
    }

    final BluetoothGattService getService() {
        // Looks the service up among those found by the last discovery, and Android returns null
        // when it is absent.
        return bluetoothGatt.getService(SERVICE_UUID);
    }

    void writeCharacteristic(byte[] value) {
        // Every packet goes to this one characteristic, and the write completes asynchronously,
        // reported in the callback's onCharacteristicWrite.
        BluetoothGattCharacteristic characteristic = getService().getCharacteristic(WRITE_CHARACTERISTIC_UUID);
        characteristic.setValue(value);
        bluetoothGatt.writeCharacteristic(characteristic);
    }

    void enableNotifications() {
        BluetoothGattCharacteristic characteristic = getService().getCharacteristic(NOTIFY_CHARACTERISTIC_UUID);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_DESCRIPTOR_UUID);
        // Both steps are needed: the descriptor write asks the scale to send notifications, and
        // setCharacteristicNotification makes Android deliver them to onCharacteristicChanged.
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        bluetoothGatt.writeDescriptor(descriptor);
        bluetoothGatt.setCharacteristicNotification(characteristic, true);
    }

    void onDataReceived(byte[] data) {
        DateTime now = DateTime.now();
        // Stored before posting, so the last sync time updates even if no subscriber handles the
        // event.
        Virtuagym.prefs.putLong("device.neo_health_onyx.last_sync", now.toMillis());
        // Subscribers receive the bytes exactly as the notification carried them.
        bus.post(new RawDataHolder(data));
    }

    /**
     * Builds the user settings packet: header, gender, activity level, height, age, unit system
     * and an XOR checksum over bytes 1 to 6.
     */
    byte[] createUserDataPacket() {
        int unitCode;
        // Imperial is sent as 2 and any other value as 1, while a null unit, level or gender
        // throws NullPointerException at its switch.
        switch (distanceUnit) {
            case IMPERIAL:
                unitCode = 2;
                break;
            default:
                unitCode = 1;
                break;
        }
        ActivityLevel activityLevel = OnyxScale.loadDailyTarget();
        int activityCode;
        // Only LEVEL_TWO maps to 1, and every other activity level is sent as 0.
        switch (activityLevel) {
            case LEVEL_TWO:
                activityCode = 1;
                break;
            default:
                activityCode = 0;
                break;
        }
        Gender gender = UserProfile2.getGender();
        int genderCode;
        // MALE is sent as 1 and any other gender as 2.
        switch (gender) {
            case MALE:
                genderCode = 1;
                break;
            default:
                genderCode = 2;
                break;
        }
        int heightCm = UserProfile2.getHeightCm();
        int age = UserProfile2.getAge();
        byte[] packet = new byte[8];
        // The checksum loop starts at index 1, so this header byte is left out of it.
        packet[0] = -2;
        packet[1] = 1;
        packet[2] = (byte) genderCode;
        packet[3] = (byte) activityCode;
        // Only the low eight bits of the height are sent: 180 cm becomes 0xB4, which reads as -76
        // as a byte.
        packet[4] = (byte) (heightCm & 0xff);
        packet[5] = (byte) age;
        packet[6] = (byte) unitCode;
        int checksum = 0;
        // Worked example: bytes 1, 1, 0, 0xB4, 30, 1 XOR to 0xFFFFFFAB as an int because the
        // negative height byte is sign-extended, and the mask below leaves 0xAB.
        for (int i = 1; i < 7; i++) {
            checksum ^= packet[i];
        }
        packet[7] = (byte) (checksum & 0xff);
        return packet;
    }

    // Expands a short id to a full UUID on the Bluetooth base UUID.
    private static UUID shortToFullUuid(String shortUuid) {
        // For example, "0000fff0" becomes 0000fff0-0000-1000-8000-00805f9b34fb.
        return UUID.fromString((shortUuid + "-0000-1000-8000-00805f9b34fb"));
    }

    public static final UUID SERVICE_UUID = shortToFullUuid("0000fff0");
    public static final UUID WRITE_CHARACTERISTIC_UUID = shortToFullUuid("0000fff1");
    public static final UUID NOTIFY_CHARACTERISTIC_UUID = shortToFullUuid("0000fff4");
    public static final UUID CLIENT_CONFIG_DESCRIPTOR_UUID = shortToFullUuid("00002902");
    public static final UUID SERIAL_PORT_UUID = shortToFullUuid("00001101");

}
