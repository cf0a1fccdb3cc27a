package fenterix.android.common.util;

import fenterix.android.common.flags.SqliteUtils;

/**
 * {@link SqliteUtils} (and android DatabaseUtils, e.g. sqlEscapeString) under the name some
 * callers import.
 */
public abstract class SqlUtils extends SqliteUtils {
}
