/*
 * App bar behavior installed by ClubFinderClubDetailCoordinatorLayout that turns gestures into
 * sheet movement. In the minimal state, a press that starts on the lower overlay strip asks
 * ClubFinderController to open the full detail. Nested scrolls move the whole sheet by changing
 * the parent's top. In the full state, releasing a dragged-down sheet either closes the detail or
 * snaps it back to top 0, depending on the last scroll direction. The parent's transitions set
 * animating, which disables this scroll handling while they run.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderController;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.animation.SimpleAnimatorListener;

public class ClubFinderClubDetailLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * Whether the current minimal-state press began on the overlay; only such a press opens the
     * full detail on ACTION_UP.
     */
    private boolean overlayTouched;
    /**
     * Looked up on the first unblocked nested pre-scroll and reused after that.
     */
    private RecyclerView servicesGrid;
    /**
     * While true, onNestedPreScroll does nothing at all, not even the default app bar handling.
     */
    boolean animating;
    /**
     * Direction of the last nonzero dy: 0 for negative, 1 for positive. It starts at 0, and a dy
     * of 0 leaves it unchanged.
     */
    private int scrollDirection;

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout appBarLayout, MotionEvent ev) {

        // The cast assumes this behavior is only attached inside
        // ClubFinderClubDetailCoordinatorLayout.
        final ClubFinderClubDetailCoordinatorLayout coordinatorLayout = (ClubFinderClubDetailCoordinatorLayout) parent;
        // Only snap when the full sheet has been dragged down
        boolean snap = coordinatorLayout.openState == 2 && parent.getTop() > 0;

        if (ev.getAction() == MotionEvent.ACTION_UP && snap) {
            // A negative last dy, which moved the sheet down, closes the detail through the
            // controller. A positive one animates the sheet and cover image back to top 0 over 450
            // ms and records the full state again.
            if (scrollDirection == 0) {
                ClubFinderController.getInstance().closeFullClubDetail();
            } else if (scrollDirection == 1) {
                ValueAnimator animatorTop = coordinatorLayout.createTopAnimator(parent, 0);
                ValueAnimator coverImageAnimatorTop = coordinatorLayout.createTopAnimator(coordinatorLayout.coverImage, 0);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(450);
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet.playTogether(animatorTop, coverImageAnimatorTop);

                animatorSet.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        coordinatorLayout.openState = 2;
                        coordinatorLayout.savedTop = coordinatorLayout.getTop();
                    }
                });
                animatorSet.start();
            }
        }
        return super.onInterceptTouchEvent(parent, appBarLayout, ev);
    }

    /**
     * Reports every fling as consumed before the scrolling child can use it.
     */
    @Override
    public boolean onNestedPreFling(CoordinatorLayout parent, AppBarLayout child, View target, float velocityX, float velocityY) {
        return true;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout appBarLayout, MotionEvent event) {

        ClubFinderClubDetailCoordinatorLayout coordinatorLayout = (ClubFinderClubDetailCoordinatorLayout) parent;

        // We only want touch events when we're minimized
        if (coordinatorLayout.openState == 1) {

            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Don't handle move events
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Example: with an app bar 300 high and an overlay 100 high, a press at y greater
                // than 200 counts as an overlay touch.
                overlayTouched = event.getY() > ((float) appBarLayout.getMeasuredHeight() - (float) coordinatorLayout.coverImageOverlay.getMeasuredHeight());

                if (!overlayTouched) {
                    return false;
                }
                // Dims the overlay as press feedback. ACTION_UP restores full alpha before asking
                // the controller to open the full detail.
                coordinatorLayout.coverImageOverlay.setAlpha(0.8f);
            }

            if (event.getAction() == MotionEvent.ACTION_UP && overlayTouched) {
                coordinatorLayout.coverImageOverlay.setAlpha(1f);
                ClubFinderController.getInstance().openFullClubDetail();
            }
        }
        return super.onTouchEvent(parent, appBarLayout, event);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout layout, View target, int dx, int dy, int[] consumed) {

        if (!animating) {

            if (servicesGrid == null) {
                servicesGrid = (RecyclerView) coordinatorLayout.findViewById(R.id.club_services_grid);
            }

            if (dy < 0) {
                scrollDirection = 0;
            } else if (dy > 0) {
                scrollDirection = 1;
            }

            boolean scrollingUp = dy < 0;
            boolean atTop = layout.getTop() == 0;
            boolean isShiftedDown = coordinatorLayout.getTop() > 0;

            new StringBuilder("onNestedPreScroll : childTop : ").append(layout.getTop());
            new StringBuilder("onNestedPreScroll : coordinatorLayoutTop : ").append(coordinatorLayout.getTop());

            // The sheet follows the scroll when dy is negative with the app bar at top 0, or
            // whenever the parent is already moved down. Example: a top of 100 with dy -30 gives
            // 130; dy 150 gives -50, which is clamped to 0.
            if (scrollingUp && atTop || isShiftedDown) {
                int top = coordinatorLayout.getTop();

                int result = top - dy;
                if (result < 0) {
                    result = 0;
                }

                coordinatorLayout.setTop(result);

                Math.round(result * 0.5f);
                Math.round(result * 2f);

                // Stops the grid so the gesture moves the sheet instead of the list. This needs
                // club_services_grid to be present in the parent.
                servicesGrid.stopScroll();
            } else {
                // Otherwise the default app bar behavior handles the scroll.
                super.onNestedPreScroll(coordinatorLayout, layout, target, dx, dy, consumed);
            }
        }
    }
}
