/*
 * Builds the command intent that hands one packet to the service: the packet's data goes into the
 * "extra_packet" extra, so a null packet throws here.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.command;

import android.content.Context;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.DataPacket;

public class SchedulePacketCommand extends NeoHealthOneCommand {
    public SchedulePacketCommand(Context context, DataPacket packet) {
        super(context);

        putExtra("extra_packet", packet.data);
        setAction("action_schedule_packet");
    }
}
