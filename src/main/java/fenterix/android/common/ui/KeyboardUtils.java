package fenterix.android.common.ui;

/**
 * {@link KeyboardHelper} under the name some callers import.
 */
public final class KeyboardUtils extends KeyboardHelper {
    private KeyboardUtils() {
    }
}
