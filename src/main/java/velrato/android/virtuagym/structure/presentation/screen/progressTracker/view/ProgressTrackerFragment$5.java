package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.animation.Animator;
import android.view.View;

import velrato.android.virtuagym.structure.presentation.animation.SimpleAnimatorListener;

/**
 * End counterpart of $7: once the animation finishes, the view is hidden and its background
 * cleared, since colour 0 is fully transparent.
 */
public final class ProgressTrackerFragment$5 extends SimpleAnimatorListener {
    final ProgressTrackerFragment fragment;

    final View view;
    public ProgressTrackerFragment$5(ProgressTrackerFragment fragment, View view) {
        super();
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.setVisibility(View.INVISIBLE);
        view.setBackgroundColor(0);
    }
}
