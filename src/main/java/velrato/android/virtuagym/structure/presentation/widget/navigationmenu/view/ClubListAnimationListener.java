/*
 * Animator listener that shows the club list of a NavigationMenuView, the reverse of
 * animateSwitch: on start it scrolls the club list to its first row and makes it visible, and on
 * end it hides the menu list. It reads the view's bound list fields, so those must be set first.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.animation.Animator;
import android.view.View;

import velrato.android.virtuagym.structure.presentation.animation.SimpleAnimatorListener;

public final class ClubListAnimationListener extends SimpleAnimatorListener {
    private final NavigationMenuView navigationMenuView;

    public ClubListAnimationListener(NavigationMenuView navigationMenuView) {
        super();
        this.navigationMenuView = navigationMenuView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        navigationMenuView.mClubList.scrollToPosition(0);
        navigationMenuView.mClubList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        navigationMenuView.mMenuList.setVisibility(View.INVISIBLE);
    }
}
