package velrato.android.virtuagym.club.ui.clubFinder.footer;

import android.view.MotionEvent;

import velrato.android.virtuagym.ui.SwipeGestureListener;

/**
 * The gestures on the club finder's footer, as the events the finder subscribes to: a tap, a drag
 * up and a drag down (each at the finger's lifting), and every scroll step.
 */
public final class ClubFinderFooterGestures extends SwipeGestureListener {

    @Override
    public ScrollEvent createScrollEvent(float distanceY) {
        return new FooterScrollEvent(distanceY);
    }

    @Override
    public TouchEvent createTouchEvent(MotionEvent motionEvent) {
        return new FooterSingleTapEvent(motionEvent);
    }

    @Override
    public BusAccess getBus() {
        return new FooterDraggedDownEvent();
    }

    @Override
    public State createState() {
        return new FooterDraggedUpEvent();
    }

    public final class FooterScrollEvent extends ScrollEvent {
        public FooterScrollEvent(float distance) {
            super(distance);
        }
    }

    public final class FooterSingleTapEvent extends TouchEvent {
        public FooterSingleTapEvent(MotionEvent event) {
            super(event);
        }
    }

    public final class FooterDraggedUpEvent extends State {
    }

    public final class FooterDraggedDownEvent extends BusAccess {
    }
}
