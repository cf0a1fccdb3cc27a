/*
 * Clock pattern for hours, minutes, seconds and hundredths, each padded to two digits.
 */
package velrato.android.common.structure.presentation.progresstracker.support;

public enum DurationFormat {

	H_M_S_HS ("%02d:%02d:%02d.%02d");

	String format;

	DurationFormat(String format) {
		this.format = format;
	}
}
