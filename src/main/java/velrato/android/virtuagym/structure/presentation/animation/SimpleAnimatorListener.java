package velrato.android.virtuagym.structure.presentation.animation;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener whose callbacks do nothing, so a subclass overrides only the ones it needs.
 */
public class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
