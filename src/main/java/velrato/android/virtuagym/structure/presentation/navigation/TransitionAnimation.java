/*
 * Pairs of animation resources for screen changes: enterAnim plays on the incoming activity and
 * exitAnim on the outgoing one, as read by ActivityNavigator's applyTransition.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import velrato.android.virtuagym.pro.goetfit.R;

public enum TransitionAnimation {
    PUSH_IN_FROM_RIGHT(R.anim.push_in_from_right, R.anim.push_out_to_background_right),
    PUSH_IN_FROM_TOP(R.anim.push_in_from_top, R.anim.push_out_to_background_top);

    final int enterAnim;
    final int exitAnim;

    TransitionAnimation(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }
}
