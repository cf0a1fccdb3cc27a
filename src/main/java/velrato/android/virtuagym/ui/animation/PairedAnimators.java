/*
 * Gives two AnimatorSets the same fixed 600 ms duration and the same interpolator, and keeps one
 * running flag per set. Listeners on each set raise its flag when the set starts and lower it when
 * the set ends, so callers can read isFirstRunning and isSecondRunning before starting or
 * reversing either set. The class never reads position or isVisible; they are plain public state
 * kept next to the pair.
 */
package velrato.android.virtuagym.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;

/**
 * Pairs two animator sets that share a duration and interpolator and tracks whether each one is running.
 */
public final class PairedAnimators {
    /**
     * Fixed at 600 in the constructor and applied to both sets; it is not a parameter, so changing
     * it here changes every pair.
     */
    private int duration;
    private TimeInterpolator interpolator;

    /**
     * Defaults to false and is never written by this class.
     */
    public boolean isVisible;
    public boolean isFirstRunning = false;
    public boolean isSecondRunning = false;
    public AnimatorSet firstAnimator;
    public AnimatorSet secondAnimator;
    public int position;

    public PairedAnimators(int position, TimeInterpolator timeInterpolator, AnimatorSet firstAnimatorSet, AnimatorSet secondAnimatorSet) {
        this.position = position;
        // On an AnimatorSet, setDuration is applied to each child animation, so both sets finish
        // in 600 ms whatever their children declared.
        this.duration = 600;
        this.interpolator = timeInterpolator;
        this.firstAnimator = firstAnimatorSet;
        this.secondAnimator = secondAnimatorSet;

        this.firstAnimator.setDuration(duration);
        this.firstAnimator.setInterpolator(interpolator);
        this.firstAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The flag becomes true only when the set actually starts, not when start() is
                // requested, so a start delay keeps it false until the delay has passed.
                isFirstRunning = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Android also calls onAnimationEnd after a cancel, so a cancelled set clears its
                // flag as well.
                isFirstRunning = false;
            }
        });

        this.secondAnimator.setDuration(duration);
        this.secondAnimator.setInterpolator(interpolator);
        this.secondAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Same start and end bookkeeping as the first set, kept on a separate flag so the
                // two sets can be checked independently.
                isSecondRunning = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isSecondRunning = false;
            }
        });
    }
}
