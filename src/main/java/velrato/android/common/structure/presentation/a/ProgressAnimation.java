package velrato.android.common.structure.presentation.a;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/**
 * Animation that can be applied to a {@link ProgressBar}. Animates the primary progress between two values
 * and the secondary progress from a start value down to zero.
 */
public final class ProgressAnimation extends Animation {
    /**
     * Values are in the progress bar's own units; interpolatedTime runs from 0 to 1.
     */
    private float fromProgress;
    private float fromSecondaryProgress;
    private float toProgress;
    private float toSecondaryProgress;
    private ProgressBar progressBar;

    public ProgressAnimation(ProgressBar progressBar, float fromProgress, float toProgress, float fromSecondaryProgress) {
        this.progressBar = progressBar;
        this.fromProgress = fromProgress;
        this.toProgress = toProgress;
        this.fromSecondaryProgress = fromSecondaryProgress;
        // The secondary progress always ends at zero.
        this.toSecondaryProgress = 0;
    }

    @Override protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);

        // From 20 to 80 at time 0.5 gives 50. The int cast below truncates, so 49.9 shows as 49.
        float progress = fromProgress + (toProgress - fromProgress) * interpolatedTime;
        float secondaryProgress = fromSecondaryProgress + (toSecondaryProgress - fromSecondaryProgress) * interpolatedTime;

        progressBar.setProgress((int) progress);
        progressBar.setSecondaryProgress((int) secondaryProgress);
    }
}
