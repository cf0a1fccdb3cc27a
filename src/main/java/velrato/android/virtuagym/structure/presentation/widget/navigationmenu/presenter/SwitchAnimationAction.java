/*
 * Rx action that switches the navigation menu from its item list to its club list with a 300 ms
 * animation. First it marks the switch button selected and animates it. From API 21 on it reveals
 * the club list with a circle. On older versions it fades the menu list out while fading the club
 * list in. ClubListAnimationListener is attached to react to the animation's lifecycle.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.presenter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import velrato.android.virtuagym.structure.presentation.animation.AlphaUpdateListener;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuView;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.ClubListAnimationListener;

public final class SwitchAnimationAction implements rx.functions.Action1 {

    final NavigationMenuHolder holder;

    public SwitchAnimationAction(NavigationMenuHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void call(Object clubSwitchItems) {
        final NavigationMenuView menuView = holder.menuView;
        // Sets both the View's selected state and the button's own selected field before
        // animateSwitch runs.
        menuView.mSwitchButton.setSelected(true);
        menuView.mSwitchButton.selected = true;
        menuView.mSwitchButton.animateSwitch();

        AnimatorSet animation = new AnimatorSet();
        if (Build.VERSION.SDK_INT >= 21) {
            // The circle is centred at the right edge of the switch button container, at the top.
            // Its radius grows from 0 to the club list's measured height, which is 0 if the list
            // has not been measured.
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(menuView.mClubList, menuView.mSwitchButtonContainer.getRight(), 0, 0f, menuView.mClubList.getMeasuredHeight());
            animation.setInterpolator(new AccelerateInterpolator());
            animation.play(circularReveal);
        } else {
            // Fallback for versions before API 21: two value animators drive the alpha of the two
            // lists together.
            ValueAnimator alphaAnimatorOut = ValueAnimator.ofFloat(1f, 0f);
            alphaAnimatorOut.addUpdateListener(new AlphaUpdateListener(menuView.mMenuList));

            ValueAnimator alphaAnimatorIn = ValueAnimator.ofFloat(0, 1);
            alphaAnimatorIn.addUpdateListener(new AlphaUpdateListener(menuView.mClubList));

            animation.setInterpolator(new DecelerateInterpolator());
            animation.playTogether(alphaAnimatorOut, alphaAnimatorIn);
        }

        // AnimatorSet passes this duration and the chosen interpolator down to every child
        // animation.
        animation.setDuration(300);
        animation.addListener(new ClubListAnimationListener(menuView));
        animation.start();
    }
}
