/*
 * Polls the map camera every 200 ms after a marker tap until two reads in a row give the same
 * position. Unless ClubFinderState is 4, it then slides the footer down and afterwards moves the
 * list from opening to minimal, with a StateAnimatorListener for 4. In either case it then lets
 * camera changes reload clubs again.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.AnimatorSet;
import android.os.Handler;

import com.google.android.gms.maps.model.CameraPosition;

final class MarkerCenterRunnable implements Runnable {

    final MarkerClickListener markerClickListener;

    final ClubFinderController controller;

    final Handler handler;

    CameraPosition lastPosition;

    MarkerCenterRunnable(MarkerClickListener markerClickListener, ClubFinderController controller, Handler handler) {
        this.markerClickListener = markerClickListener;
        this.controller = controller;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // lastPosition starts null, so the first run always reposts. The earliest a stop can be
        // detected is the second run, about 400 ms after the tap.
        if (markerClickListener.finder.googleMap.getCameraPosition().equals(lastPosition)) {
            final boolean isClubListVisible = ClubFinderState.getInstance().state == 4;
            if (!isClubListVisible) {
                ClubFinderController controller = this.controller;
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(400l);
                animatorSet.playSequentially(controller.footerContainer.getSlideDownAnimator(), controller.listHelper.getOpeningToMinimalAnimator());
                animatorSet.addListener(controller.new StateAnimatorListener(4));
                animatorSet.start();
            }
            // This runs in both branches of the state check, so reloads resume even when no
            // animation is started.
            markerClickListener.finder.clusterManager.needsRefresh = true;
        } else {
            lastPosition = markerClickListener.finder.googleMap.getCameraPosition();
            handler.postDelayed(this, 200);
        }
    }
}
