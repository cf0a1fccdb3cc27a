package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.club.ui.clubFinder.detail.ClubFinderClubDetailCoordinatorLayout;
import velrato.android.virtuagym.club.ui.clubFinder.fab.ClubFinderFabContainer;
import velrato.android.virtuagym.club.ui.clubFinder.footer.ClubFinderFooterContainer;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * Moves the club finder's panels between the screen states of {@link ClubFinderState}: the search
 * FAB, the footer, the club list (header) and the club detail sheet (listHelper). The views are
 * handed in by the finder and the detail each time their views are created.
 */
public final class ClubFinderController {

    private static ClubFinderController instance;

    public ClubFinderFabContainer fabContainer;
    public ClubFinderFooterContainer footerContainer;
    public ClubFinder clubFinder;
    public ClubFinderClubDetailCoordinatorLayout coordinatorLayout;
    /** The club detail sheet, with its opening (hidden), minimal and full positions. */
    public ClubFinderClubDetailCoordinatorLayout listHelper;
    public final ListHeader header = new ListHeader();

    private ClubFinderController() {
    }

    public static synchronized ClubFinderController getInstance() {
        if (instance == null) {
            instance = new ClubFinderController();
        }
        return instance;
    }

    /** Back to the list: the detail sheet leaves, the FAB and footer rest and the list rises. */
    public void reset() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400l);
        AnimatorSet.Builder builder = animatorSet.play(header.getToTopAnimator());
        builder.with(fabContainer.getSlideDownAnimator()).with(footerContainer.getSlideDownAnimator());
        int state = ClubFinderState.getInstance().state;
        if (listHelper != null && state == 4) {
            builder.with(listHelper.getMinimalToOpeningAnimator());
        } else if (listHelper != null && (state == 5 || state == 6)) {
            builder.with(listHelper.getFullToOpeningAnimatorSet());
        }
        animatorSet.addListener(new StateAnimatorListener(2));
        animatorSet.start();
    }

    /** The selected club was tapped again: its peeking detail leaves and the list returns. */
    public void collapse() {
        reset();
    }

    /** A search from the selected club: the peeking detail leaves before the new area loads. */
    public void collapseSearch() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400l);
        animatorSet.playTogether(fabContainer.getSlideDownAnimator(), listHelper.getMinimalToOpeningAnimator());
        animatorSet.addListener(new StateAnimatorListener(7));
        animatorSet.start();
    }

    /** The peeking detail was pulled up. */
    public void openFullClubDetail() {
        AnimatorSet animatorSet = listHelper.getMinimalToFullAnimatorSet();
        animatorSet.addListener(new StateAnimatorListener(5));
        animatorSet.start();
    }

    /** The full detail was pushed down: it peeks again. */
    public void closeFullClubDetail() {
        AnimatorSet animatorSet = listHelper.getFullToMinimalAnimatorSet();
        animatorSet.addListener(new StateAnimatorListener(4));
        animatorSet.start();
    }

    /** Enters the given state when the animation ends. */
    public final class StateAnimatorListener extends AnimatorListenerAdapter {
        private final int state;

        public StateAnimatorListener(int state) {
            this.state = state;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            ClubFinderState.getInstance().setState(state);
        }
    }

    /**
     * The club list panel (club_finder_footer): to the top it grows over the lower half of the
     * screen, leaving the map above it; to the bottom it shrinks back to the height the layout
     * gives it.
     */
    public final class ListHeader {
        private int restingHeight = -1;

        public ValueAnimator getToTopAnimator() {
            View panel = panel();
            return heightAnimator(panel, Math.max(restingHeight, footerContainer.getHeight() / 2));
        }

        public ValueAnimator getToBottomAnimator() {
            return heightAnimator(panel(), restingHeight);
        }

        private View panel() {
            View panel = footerContainer.findViewById(R.id.club_finder_footer);
            if (restingHeight < 0) {
                restingHeight = panel.getLayoutParams().height;
            }
            return panel;
        }

        private ValueAnimator heightAnimator(final View panel, int to) {
            int from = panel.getHeight() > 0 ? panel.getHeight() : panel.getLayoutParams().height;
            ValueAnimator animator = ValueAnimator.ofInt(from, to);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ViewGroup.LayoutParams params = panel.getLayoutParams();
                    params.height = (Integer) animation.getAnimatedValue();
                    panel.setLayoutParams(params);
                }
            });
            return animator;
        }
    }
}
