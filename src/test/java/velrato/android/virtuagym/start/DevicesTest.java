/*
 * Drives the connections screen through faked platform pieces. Setup declares BLE support, grants
 * coarse location and turns location mode on before home loads, then keeps the Bluetooth adapter
 * so tests can feed it scan results and GATT events. The Google Fit test seeds the Fitness history
 * with one bucket, toggles the Fit row and reads the import back from the local activity table and
 * from that day's diary. The BLE tests toggle a device row, advance the main looper past the
 * delays the app waits on and deliver devices to every registered scan callback; the scale test
 * then gives the connected device a GATT service and a notification and checks the measurements
 * shown and saved. The Fitness history is cleared after each test.
 */
package velrato.android.virtuagym.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.start.AppSession.texts;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;

import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt.GattConnection;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view.MeasureFragment;

/**
 * Devices and connections on a phone with Bluetooth LE and location on: the rows to switch on,
 * the Google Fit import, the BLE scan and a reading of the Onyx scale. The screen is tall enough
 * to show every row and result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class, qualifiers = "w360dp-h1280dp")
public class DevicesTest {
    private static final String DEVICES = "mydevices";
    /**
     * Child indexes of the rows in the connection list; they only hold while every row is laid
     * out, hence the tall screen.
     */
    private static final int ONE = 0, ONYX = 1, GOOGLE_FIT = 2;
    @Rule
    public final AppSession app = new AppSession();
    /**
     * Set in signIn; scan and the scale test feed devices and GATT events through its shadow.
     */
    private BluetoothAdapter bluetooth;

    @Before
    public void signIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Location is switched on and coarse location granted because BLE scanning on Android
        // needs both.
        Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        bluetooth = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Home loads last, once the device features and settings it may read are in place.
        app.home();
    }

    @After
    public void close() {
        // Fitness.HistoryApi is a static field, so its history outlives a test; clearing it keeps
        // one test's bucket out of the next.
        Fitness.HistoryApi.clear();
    }

    private View row(Activity main, int position) {
        // getChildAt counts laid-out children, so position is an index on screen, not an adapter
        // position.
        return ((RecyclerView) main.findViewById(R.id.connection_list)).getChildAt(position);
    }

    private void toggle(Activity main, int position) {
        ((CompoundButton) row(main, position).findViewById(R.id.connection_switch)).toggle();
        // Settles so that whatever the switch starts has run before the caller checks.
        app.host.settle();
    }

    @Test
    public void devicesNotYetPairedAndGoogleFitHaveRowsToSwitchOn() throws Exception {
        Activity main = app.open(DEVICES);
        List<String> shown = texts(main.findViewById(R.id.connection_list));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("NeoHealth One", "NeoHealth Onyx", "Google Fit")));
        for (int position : new int[]{ONE, ONYX, GOOGLE_FIT}) {
            // Every row's switch must start off.
            assertFalse(((CompoundButton) row(main, position).findViewById(R.id.connection_switch)).isChecked());
        }
    }

    @Test
    public void switchingGoogleFitOnImportsTheActivitiesFitRecorded() throws Exception {
        // Fit recorded a 30-minute run an hour ago.
        long start = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1), end = start + TimeUnit.MINUTES.toMillis(30);
        // A summary data set with activity and duration fields; the single point spans the
        // 30-minute interval.
        DataSet summary = DataSet.create(new DataType("com.google.activity.summary", Field.FIELD_ACTIVITY, Field.FIELD_DURATION));
        DataPoint run = summary.createDataPoint().setTimeInterval(start, end, TimeUnit.MILLISECONDS);
        run.getValue(Field.FIELD_ACTIVITY).setInt(8);
        // The duration goes in as milliseconds (30 min is 1,800,000), and the import must turn it
        // into the 1800 asserted below.
        run.getValue(Field.FIELD_DURATION).setInt((int) (end - start));
        summary.add(run);
        Fitness.HistoryApi.addBucket(new Bucket(start, end, Arrays.asList(summary)));

        toggle(app.open(DEVICES), GOOGLE_FIT);

        assertTrue(GoogleFitConnection.isGoogleFitEnabled());
        // Only rows that came from Fit and are not deleted are counted; there must be exactly one,
        // holding the activity definition and the duration.
        try (Cursor imported = Virtuagym.dbHelper.getReadableDatabase().rawQuery(
                "SELECT actdefid, duration FROM actinst WHERE external_origin = ? AND deleted = 0", new String[]{"google_fit"})) {
            assertTrue(imported.moveToFirst());
            assertEquals(511, imported.getInt(0));
            assertEquals(1800, imported.getInt(1));
            assertEquals(1, imported.getCount());
        }
        // The diary of its day lists it with the Google Fit badge.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(start));
        // The day is the run's start date in yyyy-MM-dd form, so the diary opened is the one the
        // run falls on; its first row must be that run.
        View row = ((RecyclerView) app.open("activity/date/" + day).findViewById(R.id.list)).getChildAt(0);
        assertEquals("Outdoor running", ((android.widget.TextView) row.findViewById(R.id.title)).getText().toString());
        assertTrue(row.findViewById(R.id.external_source_image).isShown());
    }

    /** Switches a NeoHealth row on and lets the scan find these devices (name, address); returns the names listed. */
    private ListView scan(Activity main, int position, String... nearby) {
        toggle(main, position);
        // The scan starts a second after the dialog opens, once Bluetooth is on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Every registered callback gets every device; nearby must hold name and address pairs,
        // since i steps by two and reads i + 1.
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(bluetooth).getLeScanCallbacks()) {
            for (int i = 0; i < nearby.length; i += 2) {
                BluetoothDevice device = bluetooth.getRemoteDevice(nearby[i + 1]);
                shadowOf(device).setName(nearby[i]);
                // With an empty scan record, the name and address are all there is to filter on.
                callback.onLeScan(device, -60, new byte[0]);
            }
        }
        app.host.settle();
        // The scanner list sits in the dialog window, so it is looked up on screen rather than in
        // the activity.
        return (ListView) app.onScreen(R.id.device_scanner_list);
    }

    @Test
    public void aNeoHealthOneScanListsOnlyNeoHealthDevices() throws Exception {
        ListView found = scan(app.open(DEVICES), ONE, "NH-1001", "00:11:22:33:44:01", "Speaker", "00:11:22:33:44:02",
                "NEO-7", "00:11:22:33:44:03", "Onyx Scale", "00:11:22:33:44:04");
        // Of the four devices, only the two whose names the filter accepts are listed, in the
        // order they were found.
        assertEquals(Arrays.asList("NH-1001", "NEO-7"), texts(found));
    }

    @Test
    public void aScaleReadingIsListedThenSavedIntoTheBodyComposition() throws Exception {
        // Taps the scale, the only device listed.
        scan(app.open(DEVICES), ONYX, "Onyx Scale", "00:11:22:33:44:04").getChildAt(0).performClick();
        // The scanner, once closed, switches Bluetooth off after 3 s; the user then opens the measure screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        app.host.settle();
        Activity main = app.open(DEVICES);
        // The card, not the switch, opens the measure screen as a fragment in the content area.
        row(main, ONYX).findViewById(R.id.connection_card).performClick();
        app.host.settle();
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content) instanceof MeasureFragment);

        // The scale connects, is discovered and sends a reading: 80.0 kg, 20.0 % fat, 3.2 kg bone,
        // 40.0 % muscle (26 % for a man of 180 cm), visceral fat 7, 55.0 % water, 2200 kcal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BluetoothDevice scale = bluetooth.getRemoteDevice("00:11:22:33:44:04");
        // By now the measure screen has opened a GATT connection to the scale; the first one is
        // used.
        BluetoothGatt gatt = shadowOf(scale).getBluetoothGatts().get(0);
        // Builds the service the app's GattConnection looks for: a notify characteristic with its
        // client config descriptor, and a write characteristic.
        BluetoothGattService service = new BluetoothGattService(GattConnection.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(GattConnection.NOTIFY_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(GattConnection.CLIENT_CONFIG_DESCRIPTOR_UUID, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(GattConnection.WRITE_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(service);
        // Reports the connection, after which the app can discover the service added above.
        shadowOf(scale).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        notify.setValue(new byte[]{(byte) 0xCF, 0, (byte) 0x80, (byte) 180, 0x03, 0x20, 0x00, (byte) 200, 32, 0x01, (byte) 0x90,
                7, 0x02, 0x26, 0x08, (byte) 0x98});
        // Delivers the reading to the app's GATT callback as a change of the notify
        // characteristic.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        app.host.settle();

        List<String> results = texts(main.findViewById(R.id.device_measurement_list));
        // Rows come as label and value pairs in the screen's own order; visceral fat has no unit,
        // which leaves a trailing space.
        assertEquals(Arrays.asList("Weight", "80.0 kg", "Body fat", "20.0 %", "Visceral fat", "7 ", "Muscle", "26.0 %",
                "Daily calorie advice", "2200 kcal", "Bone mass", "3.2 kg", "Body water", "55.0 %"), results);

        main.findViewById(R.id.device_measurement_save).performClick();
        app.host.settle();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2);
        app.host.settle();
        List<String> composition = texts(main.findViewById(R.id.pager));
        // containsAll ignores order and extra texts; the saved weight, water and fat must appear.
        assertTrue(composition.toString(), composition.containsAll(Arrays.asList("80.0 kg", "55.0 % water", "Body fat", "20.0 %")));
    }
}
