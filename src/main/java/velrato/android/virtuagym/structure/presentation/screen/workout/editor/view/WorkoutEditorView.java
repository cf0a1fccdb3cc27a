/*
 * Lists what the presenter may do to the editor screen. It can switch the list, empty state and
 * loader, show the edit menu and details dialog, and set the title and items. It can also report
 * list changes and moves, read the plan and day ids, and collect tooltips.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject.WorkoutEditorActivityItem;

import java.util.ArrayList;
import java.util.List;

public interface WorkoutEditorView {
    void showList();
    void hideList();
    void showNoContent();
    void hideNoContent();
    void enableEditMenu();
    void showEditWorkoutDialog(PlanDefinition planDefinition);
    void setToolbarTitle(String name);
    void setItems(List<WorkoutEditorActivityItem> activityItems);
    long getPlanDefinitionLocalId();
    int getPlanDefinitionDayId();
    void hideLoader();
    void refreshList();
    void showItemMoved(int from, int to);
    ArrayList<Tooltip> collectTooltips();
}
