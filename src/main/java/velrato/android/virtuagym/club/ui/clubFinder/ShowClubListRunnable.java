/*
 * ClubFinder posts this 200 ms after clubs load in state 0. It raises the header and scrolls the
 * map by the peek height together over 400 ms, and OpenListListener handles the end of the
 * animation.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.AnimatorSet;

final class ShowClubListRunnable implements Runnable {

    final ClubFinder finder;

    final ClubFinderController controller;

    ShowClubListRunnable(ClubFinder finder, ClubFinderController controller) {
        this.finder = finder;
        this.controller = controller;
    }

    @Override
    public final void run() {
        ClubFinderController controller = this.controller;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400l);
        animatorSet.playTogether(controller.header.getToTopAnimator(), controller.clubFinder.createSlideDownAnimator());
        animatorSet.addListener(new OpenListListener(controller));
        animatorSet.start();
    }
}
