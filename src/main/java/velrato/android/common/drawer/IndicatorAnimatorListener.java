/*
 * Finishes an indicator transition when its animation ends. For the arrow, the toggle's own
 * indicator is switched off and a fixed back-arrow drawable becomes the home-as-up icon. For the
 * drawer, the toggle's indicator is switched back on.
 */
package velrato.android.common.drawer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import velrato.android.common.AppResources;
import velrato.android.common.drawer.DrawerIndicatorHelper.IndicatorState;

final class IndicatorAnimatorListener extends AnimatorListenerAdapter {
    final DrawerIndicatorHelper helper;
    final int requested;

    IndicatorAnimatorListener(DrawerIndicatorHelper helper, int requested) {
        this.helper = helper;
        this.requested = requested;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (requested == IndicatorState.ARROW) {
            helper.drawerToggle.setDrawerIndicatorEnabled(false);
            helper.actionBar.setHomeAsUpIndicator(AppResources.Drawables.ic_arrow_back_white_24dp);
        } else {
            helper.drawerToggle.setDrawerIndicatorEnabled(true);
        }
        super.onAnimationEnd(animation);
    }
}
