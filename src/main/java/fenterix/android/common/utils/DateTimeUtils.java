package fenterix.android.common.utils;

import fenterix.android.common.flags.DateFormats;

/**
 * {@link DateFormats} under the name some callers import (startOfDayMillis and the others).
 */
public abstract class DateTimeUtils extends DateFormats {
}
