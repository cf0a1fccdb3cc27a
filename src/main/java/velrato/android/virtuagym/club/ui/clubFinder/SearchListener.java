package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;

import velrato.android.virtuagym.pro.goetfit.R;

/**
 * A search started while the list was open: once the list has gone down it shows the emptied
 * result list from its first row, ready for the clubs of the searched place.
 */
final class SearchListener extends AnimatorListenerAdapter {

    final ClubFinderController controller;

    SearchListener(ClubFinderController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RecyclerView list = (RecyclerView) controller.footerContainer.findViewById(R.id.club_finder_list);
        if (list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
        list.scrollToPosition(0);
    }
}
