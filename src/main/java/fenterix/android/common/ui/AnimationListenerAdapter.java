package fenterix.android.common.ui;

import android.view.animation.Animation;

/**
 * An animation listener that ignores every event, so subclasses override only the ones they need.
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
