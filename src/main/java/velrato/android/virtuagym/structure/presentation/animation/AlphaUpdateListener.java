/*
 * Animator update listener that copies each animated value onto a view's alpha; the animator must
 * produce Float values, as ValueAnimator.ofFloat does, or the cast fails.
 */
package velrato.android.virtuagym.structure.presentation.animation;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private View view;

    public AlphaUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) ((Float) animation.getAnimatedValue());
        view.setAlpha(value);
    }
}
