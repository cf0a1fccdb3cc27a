/*
 * Starts the animated change from the drawer icon to the back arrow, but only when the shared
 * helper state allows an arrow request. The state is flipped before animating, so repeated runs
 * before a drawer request do nothing.
 */
package velrato.android.common.drawer;

import android.animation.ValueAnimator;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.animation.AccelerateDecelerateInterpolator;

import velrato.android.common.drawer.DrawerIndicatorHelper.IndicatorState;

public final class ShowArrowRunnable implements Runnable {
    final DrawerIndicatorHelper helper;

    public ShowArrowRunnable(DrawerIndicatorHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        final int requested = IndicatorState.ARROW;
        final ActionBarDrawerToggle toggle = helper.drawerToggle;
        if (requested == helper.state) {
            if (requested == IndicatorState.ARROW) {
                helper.state = IndicatorState.DRAWER;
            } else {
                helper.state = IndicatorState.ARROW;
            }

            // The toggle's own indicator must be on while animating, or the slide offsets would
            // not be drawn.
            helper.drawerToggle.setDrawerIndicatorEnabled(true);

            // Here start is 0 and end is |0 - 1| = 1, so the offset climbs toward the arrow end of
            // the toggle's range.
            float start = requested == IndicatorState.ARROW ? 0.0f : 1.0f;
            float end = Math.abs(start - 1.0f);
            final ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
            valueAnimator.setDuration(300);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addUpdateListener(new DrawerSlideListener(helper, toggle));
            // The end listener replaces the animated indicator with the back-arrow drawable once
            // the offset reaches 1.
            valueAnimator.addListener(new IndicatorAnimatorListener(helper, requested));
            valueAnimator.start();
        }
    }
}
