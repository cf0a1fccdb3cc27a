package velrato.android.virtuagym.ui;

import android.os.SystemClock;
import android.view.MotionEvent;

// Sends a touch-up event to the drawer layout
final class MainActivity$10 implements Runnable
{
    final MainActivity activity;
    
    MainActivity$10(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        // Action 1 is ACTION_UP at the same point as the down sent by MainActivity$9, ending that
        // gesture.
        final MotionEvent obtain = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100L, 1, 0.0f, 100.0f, 0);
        this.activity.drawerLayout.dispatchTouchEvent(obtain);
        obtain.recycle();
    }
}
