/*
 * Pushes settings to a NeoHealth One device once Bluetooth is on. startPolling turns Bluetooth on
 * if needed, replaces any earlier retry task and posts a task on a new Handler that checks the
 * adapter every 500 ms. Once the adapter is enabled, a pending sync sends only the default name.
 * Otherwise the task sends clock format, date and time, daily target, unit, user profile and
 * history since the last sync. Both paths end with connectDevice. The injected fields must be set
 * before startPolling is called.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter;

import android.os.Handler;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.NeoHealthOneConnector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.settings.ClockFrame;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.settings.DateTimeFrame;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.settings.IntFrame;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.settings.NameFrame;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.settings.UnitFrame;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.settings.UserProfileFrame;

public final class SettingPresenter {

    /**
     * When true, the next run sends only the name frame instead of the full set of settings.
     */
    public boolean pendingSync = false;
    public NeoHealthOneDevice deviceSettings;
    public NeoHealthOneConnector connection;
    public BluetoothController bluetooth;
    public UserProfile2 userProfile;
    public Handler handler;
    public Runnable pollTask;

    public SettingPresenter() {
    }

    public final void startPolling() {
        bluetooth.enableIfDisabled();
        // A retry still pending from an earlier call is dropped; the new task below takes its place.
        if (handler != null) {
            handler.removeCallbacks(pollTask);
        }
        // The no-argument Handler binds to the calling thread's Looper, so the task runs on that
        // thread and startPolling must be called from a thread that has a Looper.
        handler = new Handler();

        // Retries every 500 ms until Bluetooth is enabled, then sends the settings to the device
        pollTask = new Runnable() {
            @Override
            public void run() {
                if (bluetooth.adapter.isEnabled()) {
                    if (pendingSync) {
                        connection.sendPacket(new NameFrame(NeoHealthOneDevice.getDefaultName()).data);
                    } else {
                        connection.sendPacket(new ClockFrame(ClockFrame.ClockFormat._24_HOUR).data);
                        connection.sendPacket(new DateTimeFrame().data);
                        connection.sendPacket(new IntFrame(NeoHealthOneDevice.getDailyTarget()).data);
                        connection.sendPacket(new UnitFrame(DistanceUnit.KM).data);

                        // Weight is rounded to a whole number, for example 72.6 becomes 73, before
                        // it goes into the device profile whose fields feed the frame below.
                        velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.UserProfile2 deviceProfile = new velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.UserProfile2(UserProfile2.getGender(), UserProfile2.getAge(), UserProfile2.getHeightCm(), Math.round(UserProfile2.getMetricWeight()));
                        connection.sendPacket(new UserProfileFrame(deviceProfile.gender, deviceProfile.age, deviceProfile.height, deviceProfile.weight, deviceProfile.strideLength).data);
                        DateTime lastSync = deviceSettings.getLastSync();
                        // History is requested from the stored last sync time, after all settings
                        // frames have been sent.
                        connection.syncHistory(lastSync);
                    }
                    connection.connectDevice();
                } else {
                    handler.postDelayed(this, 500);
                }
            }
        };
        handler.post(pollTask);
    }

}
