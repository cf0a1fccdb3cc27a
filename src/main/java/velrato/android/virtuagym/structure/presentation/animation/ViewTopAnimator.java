/*
 * Builds but does not start an animator that moves a view's top edge; the start is the top read
 * when animateTop runs, so top 100 and toTop 300 yields ints 100 to 300.
 */
package velrato.android.virtuagym.structure.presentation.animation;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * A utility for animating a View's top position.
 */
public final class ViewTopAnimator {

    public static ValueAnimator animateTop(final View view, int toTop) {
        ValueAnimator mAnim = ValueAnimator.ofInt(view.getTop(), toTop);
        mAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                int val = (Integer) animation.getAnimatedValue();
                view.setTop(val);
            }
        });
        return mAnim;
    }
}
