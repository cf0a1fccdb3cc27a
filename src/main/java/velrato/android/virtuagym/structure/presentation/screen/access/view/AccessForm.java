/*
 * A LinearLayout that, once a listener is set, takes the back key before the input method sees it
 * and calls the listener when the key is released. The first press starts tracking through the
 * view's key dispatcher state, and only a matching, uncancelled release fires the callback. Other
 * keys, a missing dispatcher state and the no-listener case all go to the default dispatch.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout that reports back presses to a listener before the input method gets to handle them.
 */
public class AccessForm extends LinearLayout {
    interface OnBackPressedListener {
        void onBackPressed();
    }

    private OnBackPressedListener listener;

    public AccessForm(Context context) {
        super(context);
    }

    public AccessForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnBackPressedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {

        // With no listener set, the view behaves like a plain LinearLayout.
        if (listener == null) {
            return super.dispatchKeyEventPreIme(event);
        }

        boolean backKey = (event.getKeyCode() == KeyEvent.KEYCODE_BACK);
        if (backKey) {
            android.view.KeyEvent.DispatcherState state = getKeyDispatcherState();

            if (state == null) {
                return super.dispatchKeyEventPreIme(event);
            }

            // Only the first down event counts; auto-repeat events (repeat count above 0) fall
            // through to the default dispatch.
            boolean keyDown = (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0);
            // isTracking ties the release to a press this view started tracking, so a release
            // without that press goes to the default dispatch.
            boolean keyUp = (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && state.isTracking(event));

            if (keyDown) {
                state.startTracking(event, this);
                // Returning true consumes the press here, so the input method does not receive it.
                return true;
            } else if (keyUp) {
                listener.onBackPressed();
                return true;
            }
        }

        return super.dispatchKeyEventPreIme(event);
    }
}
