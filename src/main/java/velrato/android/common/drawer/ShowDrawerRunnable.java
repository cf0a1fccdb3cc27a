/*
 * Starts the animated change from the back arrow to the drawer icon, but only when the shared
 * helper state allows a drawer request. The state flips to arrow before animating, so repeated
 * runs before the next arrow request do nothing.
 */
package velrato.android.common.drawer;

import android.animation.ValueAnimator;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.animation.AccelerateDecelerateInterpolator;

import velrato.android.common.drawer.DrawerIndicatorHelper.IndicatorState;

public final class ShowDrawerRunnable implements Runnable {
    final DrawerIndicatorHelper helper;

    public ShowDrawerRunnable(DrawerIndicatorHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        final int requested = IndicatorState.DRAWER;
        final ActionBarDrawerToggle toggle = helper.drawerToggle;
        if (requested == helper.state) {
            if (requested == IndicatorState.ARROW) {
                helper.state = IndicatorState.DRAWER;
            } else {
                helper.state = IndicatorState.ARROW;
            }

            // The arrow state left the toggle's indicator off, so it is switched on before
            // animating or the offsets would not show.
            helper.drawerToggle.setDrawerIndicatorEnabled(true);

            // Here start is 1 and end is |1 - 1| = 0, so the offset falls back to the drawer-icon
            // end.
            float start = requested == IndicatorState.ARROW ? 0.0f : 1.0f;
            float end = Math.abs(start - 1.0f);
            final ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
            valueAnimator.setDuration(300);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addUpdateListener(new DrawerSlideListener(helper, toggle));
            valueAnimator.addListener(new IndicatorAnimatorListener(helper, requested));
            valueAnimator.start();
        }
    }
}
