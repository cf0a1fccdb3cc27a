/*
 * Gives two static names for hiding the soft keyboard, each passing its arguments unchanged to one
 * shared call.
 */
package fenterix.android.common.ui;

import android.content.Context;
import android.os.IBinder;

import velrato.android.virtuagym.structure.presentation.keyboard.KeyboardUtils;

/**
 * Hides the soft keyboard; both names run {@link KeyboardUtils#hideKeyboard}.
 */
public class KeyboardHelper {
    /**
     * The single-type import of the other package's KeyboardUtils hides the same-package subclass,
     * so this call cannot loop back here.
     */
    public static void hideKeyboard(Context context, IBinder windowToken) {
        KeyboardUtils.hideKeyboard(context, windowToken);
    }

    public static void hideSoftKeyboard(Context context, IBinder windowToken) {
        KeyboardUtils.hideKeyboard(context, windowToken);
    }
}
