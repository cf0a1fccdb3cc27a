/*
 * Drives a NeoHealth One device by turning each request into an Intent command and starting it as
 * a service on the held context. connectDevice starts a connect command for the stored address,
 * sendPacket wraps raw bytes in a scheduled packet command, and syncHistory sends one goal frame
 * per day index. The context must be set, by the constructor or by injection, before any of these
 * run.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DaysBetween;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.goal.GoalFrame;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.DataPacket;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.command.ConnectCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.command.SchedulePacketCommand;

public final class NeoHealthOneConnector {

    public Context context;

    public NeoHealthOneConnector() { }

    public NeoHealthOneConnector(Context context) {
        this.context = context;
    }

    BluetoothController manager;

    public boolean connectDevice() {
        String address = Virtuagym.settings.getString("device.neo_health_one.mac_address", null);

        // A null or empty stored address starts nothing and makes the method return false.
        boolean couldDoSomething = !TextUtils.isEmpty(address);
        if (couldDoSomething) {
            startCommand(new ConnectCommand(context, address));
        }
        return couldDoSomething;
    }

    public void sendPacket(byte[] dataToSend) {
        DataPacket dataPacket = new DataPacket(dataToSend);
        startCommand(new SchedulePacketCommand(context, dataPacket));
    }

    public void startCommand(Intent command) {
        context.startService(command);
    }

    /**
     * Sends a goal frame request for every index from 0 up to the number of days since the given date,
     * but for no more than 29.
     */
    public void syncHistory(DateTime beforeNow) {
        int dayCap = 29;
        new DaysBetween();
        // Worked case: if daysBetween returns 2, daysToSync is 3 and maxAttempts is 3, and the
        // inclusive loop sends frames for indices 0 to 3, four packets; a large gap caps
        // maxAttempts at 29.
        int daysToSync = DaysBetween.daysBetween(beforeNow, DateTime.now()) + 1;
        int maxAttempts = Math.min(dayCap, daysToSync);
        for (int i = 0; i <= maxAttempts; i++) {
            GoalFrame packetType = new GoalFrame(i);
            sendPacket(packetType.data);
        }
    }
}
