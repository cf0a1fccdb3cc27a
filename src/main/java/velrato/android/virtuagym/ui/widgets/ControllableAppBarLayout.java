package velrato.android.virtuagym.ui.widgets;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

/**
 * An app bar whose expansion can be asked for in code: a requested {@link #state} is applied at
 * the next layout pass, then cleared.
 */
public class ControllableAppBarLayout extends AppBarLayout {

    public enum State {
        EXPAND, COLLAPSE
    }

    /** Applied at the next layout pass; null when nothing is asked for. */
    public State state;

    public ControllableAppBarLayout(Context context) {
        super(context);
    }

    public ControllableAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Collapses the bar at once or, with animate, with the bar's own animation. */
    public void collapseToolbar(boolean animate) {
        state = null;
        setExpanded(false, animate);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (state != null) {
            State requested = state;
            state = null;
            setExpanded(requested == State.EXPAND, false);
        }
    }
}
