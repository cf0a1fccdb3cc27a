/*
 * Builds a command-0x0B frame that sends an int as three big-endian bytes.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.settings;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.base.Frame;

public final class IntFrame extends Frame {

    public byte[] data;

    public IntFrame(final int val) {
        // Bits above 24 are dropped. For example, 70000 (0x011170) is sent as 0x01, 0x11, 0x70.
        this.data = build((byte) 0x0B,
                (byte) (val >> 16),
                (byte) (val >> 8),
                (byte) val);
    }

}
