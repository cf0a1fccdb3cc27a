package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.decoder;

import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.unitsystem.DistanceUnit;

public final class PacketDecoder {

    public DistanceUnit user;
    public WeightConverter clock;

    /** Combines a high and a low byte into a signed 16-bit value. */
    public static int combineBytes(byte highByte, byte lowByte) {
        // Shift binds tighter than &, and & tighter than |. The high byte is sign-extended, the
        // low byte masked to 0..255. Examples: 0x01,0xF4 gives 500; 0xFF,0xFE gives -2.
        return highByte << 8 | lowByte & 0xff;
    }

}
