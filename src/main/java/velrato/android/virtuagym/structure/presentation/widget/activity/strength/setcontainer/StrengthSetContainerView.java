/*
 * A horizontal, centered row of StrengthSetView children that hides itself when it has none. Bulk
 * changes go through forEachSet with a SetAction subclass. Clicks reach the listener stored in
 * clickListener, which ContainerClickListener reads.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.StrengthSetView;

public class StrengthSetContainerView extends LinearLayout
        implements SetContainerCallback {

    public boolean clicksDisabled;

    SetContainerCallback.OnSetClickListener clickListener;

    public StrengthSetContainerView(Context context) {
        super(context);
        initView();
    }

    public StrengthSetContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setOnSetClickedListener(SetContainerCallback.OnSetClickListener setClickListener) {
        clickListener = setClickListener;
    }

    /**
     * An inner (non-static) class, so every action is tied to a container instance, and subclasses
     * call container.super() to supply it. The package-private constructor and apply keep
     * subclasses inside this package.
     */
    public abstract class SetAction {
        SetAction() {}

        abstract void apply(StrengthSetView setView);
    }

    public final void updateVisibility() {
        // Uses GONE rather than INVISIBLE, so an empty container takes no space in its parent.
        setVisibility(getChildCount() > 0 ? VISIBLE : GONE);
    }

    public final void forEachSet(SetAction action) {
        int numChildViews = getChildCount();
        for (int i = 0; i < numChildViews; ++i) {
            // The cast requires every child to be a StrengthSetView; any other child type throws
            // ClassCastException.
            StrengthSetView childView = (StrengthSetView) getChildAt(i);
            if (childView != null) {
                action.apply(childView);
            }
        }
    }
}
