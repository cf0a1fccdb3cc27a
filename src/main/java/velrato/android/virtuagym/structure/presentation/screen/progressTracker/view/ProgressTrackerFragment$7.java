package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.animation.Animator;
import android.util.TypedValue;
import android.view.View;

import velrato.android.virtuagym.structure.presentation.animation.SimpleAnimatorListener;

/**
 * Start counterpart of $5: the view is shown before the animation runs, with the theme's
 * selectableItemBackground for touch feedback.
 */
public final class ProgressTrackerFragment$7 extends SimpleAnimatorListener {
    final ProgressTrackerFragment fragment;

    final View view;

    public ProgressTrackerFragment$7(ProgressTrackerFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
        TypedValue outValue = new TypedValue();
        // Passing true resolves references, so outValue.resourceId holds the final resource that
        // setBackgroundResource needs.
        fragment.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        view.setBackgroundResource(outValue.resourceId);
    }
}
