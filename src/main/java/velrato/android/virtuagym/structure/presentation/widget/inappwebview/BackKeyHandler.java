package velrato.android.virtuagym.structure.presentation.widget.inappwebview;

import android.view.KeyEvent;
import android.view.View;

/**
 * Modifier applied to a WebView that allows the app to
 * rewind within the internal space when a back press
 * is encountered.
 */
abstract class BackKeyHandler implements View.OnKeyListener {

    /**
     * When a key is pressed from the keyboard. This is only relevant for filtering the back key code.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

        // Only the UP event can be consumed; the DOWN event of the back key is always passed on.
        boolean isBackKeyPressed = (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK);

        if (isBackKeyPressed) {
            // Returns whatever the subclass decides, so false leaves the key to the rest of the
            // view hierarchy.
            return handleBack();
        }

        return false;
    }

    /**
     * Method called in the back key answer if it was actually pressed. Return true if this event can be consumed.
     */
    public abstract boolean handleBack();
}
