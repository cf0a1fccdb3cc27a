/*
 * Grows a view from 1 px to its full wrap-content height. The constructor measures the view, sets
 * its height to 1 px and makes it visible before the animation starts. The duration is the
 * measured height in dp times 2 ms, the same rule CollapseAnimation uses.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Default expand animation.
 */
public final class ExpandAnimation extends Animation {
    private final View view;
    private float startHeight;

    public ExpandAnimation(View view) {
        this.view = view;

        // Measures the full height before the height is forced to 1 px below.
        this.view.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        this.startHeight = this.view.getMeasuredHeight();

        // Start from a height of 1 pixel
        view.getLayoutParams().height = 1;

        this.view.setVisibility(View.VISIBLE);

        setDuration((int) (startHeight / this.view.getContext().getResources().getDisplayMetrics().density) * 2);
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        // Each frame sets the height to startHeight times progress. The last frame switches to
        // WRAP_CONTENT, so later content changes are not held to the measured pixel height.
        view.getLayoutParams().height = interpolatedTime == 1 ? LayoutParams.WRAP_CONTENT : (int) (startHeight * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
