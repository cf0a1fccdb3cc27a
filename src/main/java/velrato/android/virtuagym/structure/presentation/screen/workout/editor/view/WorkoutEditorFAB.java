/*
 * An add button that builds one tooltip after inflation and hands it to the tooltip manager on
 * request.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay;

import java.util.ArrayList;

public class WorkoutEditorFAB extends BrandAwareFab implements TooltipManager.TooltipProvider {

    /**
     * Empty until inflation finishes, then holds that single tooltip.
     */
    private ArrayList<Tooltip> tooltips = new ArrayList<>();

    public WorkoutEditorFAB(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WorkoutEditorFAB(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onFinishInflate () {
        super.onFinishInflate();

        // Its id matches the one onFabClicked dismisses. The tooltip is anchored to this button
        // and shown above it.
        Tooltip addTooltip = new Tooltip("workout_edit_add_activity", getResources().getString(R.string.tooltip_workout_edit_add_activity), this, TooltipDisplay.TooltipPosition.TOP, true);
        tooltips.add(addTooltip);
    }

    /**
     * Returns the internal list itself, so a caller adding to it changes this button's tooltips.
     */
    @Override public ArrayList<Tooltip> getTooltips() {
        return tooltips;
    }
}
