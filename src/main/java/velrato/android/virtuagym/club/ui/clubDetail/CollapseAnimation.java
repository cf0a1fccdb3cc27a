/*
 * Shrinks a view from its current measured height to zero and hides it at the end. The duration is
 * the height in dp times 2 ms. For example, 300 px at density 2 is 150 dp, which gives 300 ms. The
 * view must already be measured, or the height is 0 and the animation takes 0 ms.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Default collapse animation.
 */
public final class CollapseAnimation extends Animation {
    private final View view;
    private int measuredHeight;

    public CollapseAnimation(View view) {
        this.view = view;
        measuredHeight = view.getMeasuredHeight();

        setDuration((int) (measuredHeight / view.getContext().getResources().getDisplayMetrics().density) * 2);
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        // The last frame sets GONE rather than height 0, so the view no longer takes layout space.
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            view.getLayoutParams().height = measuredHeight - (int) (measuredHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
