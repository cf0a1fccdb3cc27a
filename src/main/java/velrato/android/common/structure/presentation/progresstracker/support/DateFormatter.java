/*
 * Formats a date and time with one of four fixed SimpleDateFormat patterns in the given locale.
 * Each call builds a new SimpleDateFormat, so no formatter instance is shared between calls.
 */
package velrato.android.common.structure.presentation.progresstracker.support;

import velrato.android.common.structure.data.units.DateTime;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatter {

	public enum DatePattern {
		_1_JAN_1970 ("d MMM y"),
		_1_01_1970_HYPHENATED ("d-M-y"),
		_THURSDAY_1_JANUARY ("EEEE d MMMM"),
		_JANUARY_1 ("MMMM d");

		String pattern;

		DatePattern(String pattern) {
			this.pattern = pattern;
		}
	}

	public static String format2(DatePattern pattern, DateTime date, Locale locale) {
		return new SimpleDateFormat(pattern.pattern, locale).format(date.toMillis());
	}
}
