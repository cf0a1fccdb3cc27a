/*
 * Holds the container, header, two heights and current state of a panel that can be collapsed or
 * expanded. The inner listener sets the state only when an animation ends, so state reports the
 * last finished transition, not one in progress.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.view;

import android.animation.Animator;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import velrato.android.virtuagym.structure.presentation.animation.SimpleAnimatorListener;

public final class ExpandablePanel {

    public enum State {
        COLLAPSED, EXPANDED
    }

    public final ViewGroup container;
    public final LinearLayout header;
    /**
     * Stays 0 until a caller assigns it; the same holds for expandedHeight.
     */
    public int collapsedHeight;
    public int expandedHeight;

    public State state = State.COLLAPSED;

    public ExpandablePanel(ViewGroup container, LinearLayout header) {
        this.container = container;
        this.header = header;
    }

    public final boolean isExpanded() {
        return this.state == State.EXPANDED;
    }

    /**
     * Switches the panel to the target state once the animation has ended.
     */
    public final class AnimationEndListener extends SimpleAnimatorListener {
        private State targetState;

        public AnimationEndListener(State targetState) {
            super();
            this.targetState = targetState;
        }

        @Override
        public final void onAnimationEnd(final Animator animation) {
            // Writes the enclosing panel's state, since this inner class is bound to the panel
            // instance that created it.
            state = targetState;
        }
    }
}
