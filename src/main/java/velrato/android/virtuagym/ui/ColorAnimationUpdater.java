/*
 * Animator update listener that moves lightness between two colors in HSL and writes the result
 * into the public currentHsl array for the caller to read after each update. Hue and saturation
 * stay fixed at the start color's values or the end color's, as keepStartHue chooses.
 */
package velrato.android.virtuagym.ui;

import android.animation.ValueAnimator;
import android.support.v4.graphics.ColorUtils;

public class ColorAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    private float[] startHsl;
    private float[] endHsl;

    private boolean keepStartHue;

    public float[] currentHsl;

    /**
     * Leaves keepStartHue false, so the end color's hue and saturation are used.
     */
    public ColorAnimationUpdater(int s, int e) {
        initColors(s, e);
    }

    public ColorAnimationUpdater(int s, int e, boolean keepStartHue) {
        initColors(s, e);
        this.keepStartHue = keepStartHue;
    }

    private void initColors(int s, int e) {
        startHsl = new float[3];
        endHsl = new float[3];
        ColorUtils.colorToHSL(s, getStartHsl());
        ColorUtils.colorToHSL(e, endHsl);
        currentHsl = new float[3];
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (keepStartHue) {
            currentHsl[0] = getStartHsl()[0];
            currentHsl[1] = getStartHsl()[1];
        } else {
            currentHsl[0] = endHsl[0];
            currentHsl[1] = endHsl[1];
        }
        // Uses the animated fraction, so the animator's interpolator shapes the change. For
        // example, start lightness 0.2, end 0.8 and fraction 0.5 give 0.2 + 0.6 × 0.5 = 0.5.
        currentHsl[2] = getStartHsl()[2] + (endHsl[2] - getStartHsl()[2]) * animation.getAnimatedFraction();
    }

    protected float[] getStartHsl() {
        return startHsl;
    }
}
