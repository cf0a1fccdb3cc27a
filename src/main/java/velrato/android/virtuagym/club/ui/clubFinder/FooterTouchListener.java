/*
 * Passes every touch on the footer to the swipe detector and returns the detector's result as the
 * consumed flag. The stored finder is not used by onTouch.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.view.MotionEvent;
import android.view.View;

import velrato.android.virtuagym.ui.SwipeGestureDetector;

final class FooterTouchListener implements View.OnTouchListener {

    final ClubFinder finder;

    final SwipeGestureDetector swipeDetector;

    FooterTouchListener(ClubFinder finder, SwipeGestureDetector swipeDetector) {
        this.finder = finder;
        this.swipeDetector = swipeDetector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return swipeDetector.onTouchEvent(event);
    }
}
