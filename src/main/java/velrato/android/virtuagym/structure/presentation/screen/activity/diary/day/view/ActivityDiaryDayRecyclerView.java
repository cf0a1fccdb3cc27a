/*
 * A list view for a day's activities that also supplies the tooltips anchored to its visible rows.
 * `getTooltips` finds the first visible adapter position and builds up to four tooltips for that
 * row and the next one. All tooltips are placed below their anchor. The string keys of three
 * tooltips match those the fragment dismisses when the matching action is taken.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemRecyclerView;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay;

import java.util.ArrayList;

public class ActivityDiaryDayRecyclerView extends ActivityListItemRecyclerView implements TooltipManager.TooltipProvider {

    public ActivityDiaryDayRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> tooltips = new ArrayList<>();

        // The cast requires a `LinearLayoutManager` on this list. A holder that is not laid out
        // comes back null, and its tooltips are skipped.
        int firstVisiblePosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        // The first visible row anchors the first-exercise tooltip, and its child views anchor the
        // picture and checkbox tooltips.
        ActivityListItemViewHolder firstHolder = (ActivityListItemViewHolder) findViewHolderForAdapterPosition(firstVisiblePosition);
        if (firstHolder != null) {
            tooltips.add(new Tooltip("activity_list_first_exercise",
                    getResources().getString(R.string.tooltip_activity_list_first_exercise),
                    firstHolder.itemView,
                    TooltipDisplay.TooltipPosition.BOTTOM, true));
        }

        // The long-press tip uses the row after the first visible one. If the first visible
        // position is 3, it anchors to row 4, and it is left out when that row is not laid out.
        ActivityListItemViewHolder secondHolder = (ActivityListItemViewHolder) findViewHolderForAdapterPosition(firstVisiblePosition + 1);
        if (secondHolder != null) {
            tooltips.add(new Tooltip("activity_list_long_press",
                    getResources().getString(R.string.tooltip_workout_edit_long_press),
                    secondHolder.itemView,
                    TooltipDisplay.TooltipPosition.BOTTOM, true));
        }

        if (firstHolder != null) {
            // Anchored to the row's thumbnail view, not the whole row.
            tooltips.add(new Tooltip("activity_list_picture",
                    getResources().getString(R.string.tooltip_activity_list_first_exercise_picture),
                    firstHolder.itemView.findViewById(R.id.thumbnail),
                    TooltipDisplay.TooltipPosition.BOTTOM, true));
        }

        if (firstHolder != null) {
            // The checkbox is found by an id from the design support library's resources.
            tooltips.add(new Tooltip("activity_list_checkbox",
                    getResources().getString(R.string.tooltip_activity_list_first_exercise_checkbox),
                    firstHolder.itemView.findViewById(android.support.design.R.id.checkbox),
                    TooltipDisplay.TooltipPosition.BOTTOM, true));
        }
        // Order is first exercise, long press, picture, checkbox. The list may be empty when no
        // rows are laid out.
        return tooltips;
    }
}
