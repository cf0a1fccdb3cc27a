/*
 * Typed TaskQueue of DataPacket items; all queue behaviour and state come from TaskQueue.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import velrato.android.common.structure.data.TaskQueue;

final class PacketQueue extends TaskQueue<DataPacket> {
    public PacketQueue() {
    }
}
