package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.sync.parser;

/**
 * Base class of the NeoHealth One packet parsers
 */
public abstract class BaseParser<T> {

    /**
     * Big-endian unsigned read. Masking with 0xFF stops sign extension, e.g. bytes 0x01 0x2C give
     * 300.
     */
    protected static int readUInt16(byte[] packet, int start) {
        byte firstByte = packet[start];
        byte secondByte = packet[start + 1];

        int result = 0;
        result += (firstByte & 0xFF) << 8;
        result += (secondByte & 0xFF);

        return result;
    }

    /**
     * Big-endian unsigned read of 0..16777215, which always fits in an int, e.g. 0x01 0x00 0x00
     * gives 65536.
     */
    protected static int readUInt24(byte[] packet, int start) {
        byte firstByte = packet[start];
        byte secondByte = packet[start + 1];
        byte thirdByte = packet[start + 2];

        int result = 0;
        result += (firstByte & 0xFF) << 16;
        result += (secondByte & 0xFF) << 8;
        result += (thirdByte & 0xFF);

        return result;
    }

    /**
     * BCD to decimal converter
     *
     * @param bcdByte byte holding two BCD digits, the tens in the high nibble
     * @return the value in decimal form
     */
    protected static int decodeBcd(byte bcdByte) {
        // Masking first keeps the high nibble of a negative byte, e.g. 0x99 gives 99.
        int result = bcdByte & 0xFF;
        return (result & 0x0F) + ((result & 0xF0) >> 4) * 10;
    }
}
