/*
 * Rotates a view around its X axis over 450 ms, from 0° to 180°, or from 180° back to 0° when
 * flipBack is set. Each frame sets the view's rotationX property directly. Because of that, the
 * end angle stays after the end listener clears the animation.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import fenterix.android.common.ui.AnimationListenerAdapter;

/**
 * Flipping the view.
 */
final class FlipAnimation extends Animation {
    private final View view;
    private final boolean flipBack;

    public FlipAnimation(View view, boolean flipBack) {
        this.view = view;
        this.flipBack = flipBack;

        this.setDuration(450);
        setFillAfter(true);

        setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                FlipAnimation.this.view.clearAnimation();
            }
        });
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        // At progress 0.25 the angle is 45°, or 135° when flipping back.
        float rotation = 180 * interpolatedTime;
        if (flipBack) {
            rotation = 180 - rotation;
        }

        view.setRotationX(rotation);
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
