/*
 * Turns vertical drag gestures into scroll events: onDown accepts the gesture, and each onScroll
 * records the last action, posts a subclass-built scroll event on the shared bus and updates
 * direction. Subclasses supply the event and state objects; the inner classes are non-static, so
 * they need an enclosing listener instance.
 */
package velrato.android.virtuagym.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import velrato.android.virtuagym.BusProvider;

public abstract class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    int direction;
    int lastAction;

    @Override
    public boolean onDown(MotionEvent event) {
        lastAction = event.getAction();
        // Returning true is what lets GestureDetector deliver the later scroll callbacks for this
        // gesture.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        lastAction = e2.getAction();
        // The event goes to the shared BusProvider bus, not to getBus.
        BusProvider.getBus().post(createScrollEvent(distanceY));

        // 0 for a negative vertical distance, 1 for a positive one
        if (distanceY < 0) {
            direction = 0;
        } else if (distanceY > 0) {
            // distanceY is the previous Y minus the current Y, so an upward finger move gives 1;
            // exactly 0 leaves direction unchanged.
            direction = 1;
        }
        return true;
    }

    public abstract ScrollEvent createScrollEvent(float distanceY);

    public abstract TouchEvent createTouchEvent(MotionEvent motionEvent);

    public abstract BusAccess getBus();

    public abstract State createState();

    public abstract class ScrollEvent {
        private float distance;

        public ScrollEvent(float distance) {
            this.distance = distance;
        }
    }

    public abstract class TouchEvent {
        private final MotionEvent event;

        public TouchEvent(MotionEvent event) {
            this.event = event;
        }
    }

    public abstract class State {

    }

    public abstract class BusAccess {

    }
}
