package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends the first opening of the club list: the finder is in state 1 when the list stands.
 */
final class OpenListListener extends AnimatorListenerAdapter {

    final ClubFinderController controller;

    OpenListListener(ClubFinderController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controller.new StateAnimatorListener(1).onAnimationEnd(animation);
    }
}
