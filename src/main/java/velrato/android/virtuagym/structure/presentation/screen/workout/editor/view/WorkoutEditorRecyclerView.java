/*
 * A workout editor list that offers up to two tooltips tied to the rows on screen: one on the
 * first visible row's checkbox and one on the second visible row. Rows are found by adapter
 * position counted from the first visible index, so a row without a bound holder adds no tooltip.
 * A new list is built on each call.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemRecyclerView;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay;

import java.util.ArrayList;

public class WorkoutEditorRecyclerView extends ActivityListItemRecyclerView implements TooltipManager.TooltipProvider {

    public WorkoutEditorRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> tooltips = new ArrayList<>();

        // This cast throws unless the layout manager is a LinearLayoutManager. With no visible
        // item the position is RecyclerView.NO_POSITION (-1).
        int firstVisiblePosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();

        // Add tooltip for the checkbox
        ActivityListItemViewHolder checkboxViewHolder = (ActivityListItemViewHolder) findViewHolderForAdapterPosition(firstVisiblePosition);
        // Null when that position has no bound holder, for example when the list is empty.
        if (checkboxViewHolder != null) {
            // The checkbox is found by the design support library's checkbox id, the same id
            // WorkoutEditorViewHolder binds.
            View checkboxView = checkboxViewHolder.itemView.findViewById(android.support.design.R.id.checkbox);

            Tooltip checkboxTooltip = new Tooltip("workout_edit_checkbox", getResources().getString(R.string.tooltip_workout_edit_checkbox), checkboxView, TooltipDisplay.TooltipPosition.BOTTOM, true);
            tooltips.add(checkboxTooltip);
        }

        // Add tooltip for long pressing the second visible item
        ActivityListItemViewHolder secondViewHolder = (ActivityListItemViewHolder) findViewHolderForAdapterPosition(firstVisiblePosition + 1);
        // With only one visible row this holder is null, and only the checkbox tooltip is
        // returned.
        if (secondViewHolder != null) {
            View secondView = secondViewHolder.itemView;

            Tooltip longPressTooltip = new Tooltip("workout_edit_long_press", getResources().getString(R.string.tooltip_workout_edit_long_press), secondView, TooltipDisplay.TooltipPosition.BOTTOM, true);
            tooltips.add(longPressTooltip);
        }

        return tooltips;
    }
}
