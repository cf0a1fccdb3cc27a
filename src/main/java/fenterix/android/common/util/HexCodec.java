package fenterix.android.common.util;

/**
 * Hex text to bytes: two hex digits per byte, as AppPreferences writes encrypted values.
 */
public final class HexCodec {
    private HexCodec() {
    }

    /** Decodes "0aff" to {0x0a, (byte) 0xff}; digits may be upper or lower case. */
    public static byte[] decode(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd number of hex digits: " + hex.length());
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex digit at " + (2 * i));
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
