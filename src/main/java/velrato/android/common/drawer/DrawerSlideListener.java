/*
 * Turns each frame of a float animation into a slide offset on the drawer toggle, passing no
 * drawer view, so the toggle's indicator morphs as the animated value runs.
 */
package velrato.android.common.drawer;

import android.animation.ValueAnimator;
import android.support.v7.app.ActionBarDrawerToggle;

final class DrawerSlideListener implements ValueAnimator.AnimatorUpdateListener {
    final DrawerIndicatorHelper helper;
    final ActionBarDrawerToggle toggle;

    DrawerSlideListener(DrawerIndicatorHelper helper, ActionBarDrawerToggle toggle) {
        this.helper = helper;
        this.toggle = toggle;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Float value = (Float) animation.getAnimatedValue();
        toggle.onDrawerSlide(null, value);
    }
}
