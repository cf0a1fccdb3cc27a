package velrato.android.virtuagym;

import android.support.annotation.Nullable;

import fenterix.android.common.flags.AppLog;

/**
 * Utility class to parse QR codes
 */
public abstract class QrCodeUtils {

    /**
     * Drops the first character without checking it. Null, input shorter than 2 characters, or a
     * non-number all give 0. For example, "/42" gives 42.
     */
    static long parseId(String id) {
        long retval = 0;
        if (id != null && id.length() >= 2) {
            //remove the leading "/"
            String number = id.substring(1);
            try {
                retval = Long.valueOf(number);
            } catch (NumberFormatException e) {
                AppLog.warn("QRCodeUtils", "getId: wrong number format '" + id + "'");
            }
        }
        return retval;
    }

    public static final class QrPayload {
        public String type;
        public long id;
        @Nullable
        public String value;

        public QrPayload(String type, long id) {
            this.type = type;
            this.id = id;
        }

        /**
         * Payloads built from a string value always get id 1.
         */
        public QrPayload(String type, String value) {
            this.type = type;
            this.value = value;
            this.id = 1;
        }
    }

    /** Reads a virtuagym:// code: the host names the type, the path the id. */
    public static final class QrVirtuagymCodeSubscription extends QrCodeUtils$1 {
        public QrVirtuagymCodeSubscription(android.net.Uri uri) {
            super(uri);
        }
    }

    /** Passes a LF connect code on as its value. */
    public static final class QrLfCodeSubscription extends QrCodeUtils$2 {
        public QrLfCodeSubscription(String value) {
            super(value);
        }
    }

    /** Resolves an external activity code through the mapping API. */
    public static final class QrActivityCodeSubscription extends QrCodeUtils$3 {
        public QrActivityCodeSubscription(String externalId) {
            super(externalId);
        }
    }
}
