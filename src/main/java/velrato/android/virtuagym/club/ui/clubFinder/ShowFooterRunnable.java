/*
 * Runs 200 ms after clubs load in state 7 and chooses the next layout from whether any list items
 * are left and from the state before the refresh. With no clubs it goes back to state 3, setting
 * it directly when 3 was the previous state and otherwise sliding the fab and footer up first.
 * With clubs it scrolls the map, raises the header and hands 2 to a StateAnimatorListener.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.AnimatorSet;

final class ShowFooterRunnable implements Runnable {

    final ClubFinder finder;

    final ClubFinderController controller;

    ShowFooterRunnable(ClubFinder finder, ClubFinderController controller) {
        this.finder = finder;
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (ClubFinder.getClubListItems(finder).isEmpty()) {
            ClubFinderController controller1 = controller;
            ClubFinderState.getInstance();
            // Coming from state 3, the state is set straight away with no animation.
            if (ClubFinderState.getInstance().getPreviousState() == 3) {
                ClubFinderState.getInstance().setState(3);
            } else {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(400l);
                animatorSet.playTogether(controller1.fabContainer.getSlideUpAnimator(), controller1.footerContainer.getSlideUpAnimator());
                animatorSet.addListener(controller1.new StateAnimatorListener(3));
                animatorSet.start();
            }
        } else {
            ClubFinderController controller1 = controller;

            ClubFinderState.getInstance();
            final int stateBeforeRefresh = ClubFinderState.getInstance().getPreviousState();
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(400l);
            // The fab and footer are slid down only when the previous state was 3. From any other
            // state the set holds just the map scroll and the header, which run together.
            if (stateBeforeRefresh == 3) {
                animatorSet.playTogether(controller1.fabContainer.getSlideDownAnimator(), controller1.footerContainer.getSlideDownAnimator());
            }
            animatorSet.play(controller1.clubFinder.createSlideDownAnimator());
            animatorSet.play(controller1.header.getToTopAnimator());
            animatorSet.addListener(controller1.new StateAnimatorListener(2));
            animatorSet.start();
        }
    }
}
