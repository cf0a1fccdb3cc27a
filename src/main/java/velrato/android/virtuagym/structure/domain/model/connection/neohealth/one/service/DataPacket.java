package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

/**
 * Holds the bytes of a packet that needs to be written to the NeoHealth
 */
public final class DataPacket {
    public byte[] data;

    public DataPacket(byte[] data) {
        // Keeps the caller's array itself, so later changes to it show through.
        this.data = data;
    }
}
