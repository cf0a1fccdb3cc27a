/*
 * Hides the soft keyboard for the window that owns the given token; HIDE_NOT_ALWAYS leaves it open
 * if the user explicitly forced it up.
 */
package velrato.android.virtuagym.structure.presentation.keyboard;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    public static void hideKeyboard(Context context, IBinder windowToken) {
        InputMethodManager inputMgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMgr.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
