package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;

/**
 * One session's values for a graph bar. The mode picks which value to use, following the
 * subclass's mode constants.
 */
abstract class StatisticsItem {
    abstract void loadFrom(Cursor cursor);

    abstract String getDay();

    abstract String getMonth();

    abstract int getRawValue(int mode);

    abstract String getFormattedValue(int mode);

    /**
     * Trims a string like "10.0" (decimal point) or "10,0" (decimal comma, as used in some locales)
     * to "10".
     *
     * @param value the string to clean
     * @return the value, clean.
     */
    static String trimDecimalZeros(String value) {
        // Only a trailing zero decimal is dropped: "10.0" becomes "10" and "10.5" stays as it is.
        if (value.endsWith(".0")) {
            value = value.replace(".0", "");
        }
        if (value.endsWith(",0")) {
            value = value.replace(",0", "");
        }
        return value;
    }
}
