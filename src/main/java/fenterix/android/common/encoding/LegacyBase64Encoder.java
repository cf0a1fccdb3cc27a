/*
 * Encodes bytes as Base64 text without any platform API, packing each group of three input bytes
 * into four output characters and padding the final short group with '='.
 */
package fenterix.android.common.encoding;

/**
 * Base64 for platforms without android.util.Base64: the same url-safe alphabet, with padding and
 * without line breaks, as {@link Base64ApiEncoder}.
 */
public final class LegacyBase64Encoder extends Base64Encoder {
    /**
     * Each output character is this array indexed by one 6-bit value, 0 to 63, so the array must
     * hold exactly 64 characters.
     */
    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();

    @Override
    protected final String encodeBytes(byte[] content) {
        // Four characters per started group of three bytes, e.g. 4 bytes give (4 + 2) / 3 * 4 = 8
        // characters, so the builder never grows.
        StringBuilder out = new StringBuilder((content.length + 2) / 3 * 4);
        for (int i = 0; i < content.length; i += 3) {
            // Only the last group can hold fewer than three bytes; missing bytes stay zero bits in
            // chunk.
            int remaining = Math.min(3, content.length - i);
            int chunk = (content[i] & 0xff) << 16;
            if (remaining > 1) {
                chunk |= (content[i + 1] & 0xff) << 8;
            }
            if (remaining > 2) {
                chunk |= content[i + 2] & 0xff;
            }
            for (int j = 0; j < 4; j++) {
                // Group of remaining bytes gives remaining + 1 characters, rest '='; e.g. single
                // byte 0x4d gives chunk 0x4d0000, indexes 19 and 16, so "TQ==".
                out.append(j <= remaining ? ALPHABET[(chunk >> (18 - 6 * j)) & 0x3f] : '=');
            }
        }
        return out.toString();
    }
}
