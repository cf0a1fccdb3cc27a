/*
 * GestureDetector that handles ACTION_UP itself and posts a bus event chosen from the listener's
 * lastAction and direction. Every other action goes to the standard detection. lastAction 0 posts
 * the listener's touch event, and lastAction 2 posts createState for direction 1 or getBus's
 * result for direction 0.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import velrato.android.virtuagym.BusProvider;

public final class SwipeGestureDetector extends GestureDetector {

    private final SwipeGestureListener listener;

    public SwipeGestureDetector(Context context, SwipeGestureListener sl) {
        super(context, sl);
        listener = sl;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean ret = true;

        // The up event is never passed to the superclass, which therefore runs no up handling of
        // its own, and the method reports it as handled.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean tapEnded = (listener.lastAction == 0);//Tap ended

            boolean scrollEnded = (listener.lastAction == 2);//Scroll ended

            if (tapEnded) {
                BusProvider.getBus().post(listener.createTouchEvent(event));
            } else if (scrollEnded) {
                // Any other direction posts nothing after a scroll, and other lastAction values
                // post nothing either.
                if (listener.direction == 1) {
                    BusProvider.getBus().post(listener.createState());
                } else if (listener.direction == 0) {
                    BusProvider.getBus().post(listener.getBus());
                }
            }


        } else
            ret = super.onTouchEvent(event);

        return ret;
    }

}
