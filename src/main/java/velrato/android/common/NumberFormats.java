/*
 * Formats a float as a locale integer string with grouping and half-even rounding, e.g. 1234.5f
 * gives "1,234" in an English locale.
 */
package velrato.android.common;

import java.text.NumberFormat;

@SuppressWarnings("WeakerAccess")
public final class NumberFormats {
	public static String formatInteger(final float value) {
		return NumberFormat.getIntegerInstance().format(value);
	}

	public static String format(final float value) {
		return formatInteger(value);
	}
}
