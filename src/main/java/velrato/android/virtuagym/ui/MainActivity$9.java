package velrato.android.virtuagym.ui;

import android.os.SystemClock;
import android.view.MotionEvent;

// Sends a touch-down event to the drawer layout
final class MainActivity$9 implements Runnable
{
    final MainActivity activity;
    
    MainActivity$9(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        // Action 0 is ACTION_DOWN at x 0, y 100. The event time is 100 ms after the down time.
        final MotionEvent obtain = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100L, 0, 0.0f, 100.0f, 0);
        this.activity.drawerLayout.dispatchTouchEvent(obtain);
        obtain.recycle();
    }
}
