/*
 * An Animation that moves a PercentageCircle's fluid level from a start to an end percentage,
 * updating the circle on each animation frame.
 */
package velrato.android.common.structure.presentation.widget.percentagecircle;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class PercentageCircleAnimation extends Animation {
    private PercentageCircle circle;

    private float fromPercentage;
    private float toPercentage;

    /**
     * The circle is held for the whole run; the endpoints are floats so intermediate frames give
     * fractional levels.
     */
    public PercentageCircleAnimation(PercentageCircle circle, float fromPercentage, float toPercentage) {
        this.circle = circle;
        this.fromPercentage = fromPercentage;
        this.toPercentage = toPercentage;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        // Calculate a new percentage as function of the interpolatedTime
        float newPercentage = fromPercentage + ((toPercentage - fromPercentage) * interpolatedTime);

        // Set the new percentage
        circle.setFluidLevel(newPercentage);
    }
}
