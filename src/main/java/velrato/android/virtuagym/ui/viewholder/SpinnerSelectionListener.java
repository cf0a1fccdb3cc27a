/*
 * Forwards spinner selections to an OnPositionSelectedListener only when a touch came first, so
 * selections made from code are dropped. The same instance must be registered as both the touch
 * listener and the item-selected listener of one spinner.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements View.OnTouchListener, AdapterView.OnItemSelectedListener {

    private OnPositionSelectedListener listener;
    boolean touched = false;

    public SpinnerSelectionListener(OnPositionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        touched = true;
        // Returning false leaves the touch to the spinner, so it still opens its dropdown.
        return false;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (touched) {
            listener.onPositionSelected(position);
            // Cleared after each forward, so the next selection made without a touch is dropped
            // again.
            touched = false;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public interface OnPositionSelectedListener {
        void onPositionSelected(int position);
    }
}
