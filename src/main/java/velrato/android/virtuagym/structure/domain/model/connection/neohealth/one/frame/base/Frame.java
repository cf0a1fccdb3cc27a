/*
 * Base for every device command frame: subclasses call build with their command byte and
 * arguments, and use toBcd to encode decimal fields.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.base;

public abstract class Frame {

    // 16-byte frame: command in the first byte, payload after it, checksum in the last byte
    public static byte[] build(final byte command, final byte... args) {

        byte[] data = new byte[16];
        data[0] = command;
        addChecksum(data);

        data[0] = command;
        if (args != null) {
            // Up to 14 arguments fit. A 15th argument lands in byte 15 and the checksum overwrites
            // it. More than 15 throws ArrayIndexOutOfBoundsException.
            System.arraycopy(args, 0, data, 1, args.length);
        }

        addChecksum(data);
        return data;

    }

    /**
     * Puts each decimal digit in its own nibble, so 25 becomes 0x25. The result is valid BCD only
     * for 0 to 99.
     */
    public static byte toBcd(final int val) {
        final int high = (int) (val / 10.0);
        final int low = val % 10;
        return (byte) (((high << 4) + low) & 0xFF);
    }

    private static void addChecksum(final byte[] data) {
        int sum = 0;
        for (int i = 0; i < 15; i++) {
            // Bytes are summed as signed values, and only the low 8 bits are kept.
            sum += data[i];
        }
        data[15] = (byte) (sum & 0xFF);
    }


}
