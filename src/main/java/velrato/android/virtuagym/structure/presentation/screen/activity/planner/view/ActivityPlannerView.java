/*
 * The contract the planner activity fulfils for its presenter: it supplies the activity id, sets
 * the title, and shows or hides the instructions menu and dialog.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.view;

import velrato.android.common.structure.domain.model.label.Label;

import java.util.List;

public interface ActivityPlannerView {
    long getActivityId();

    void setTitle(String activityName);

    void showInstructionsMenu();
    void hideInstructionsMenu();
    void showItemsDialog(List<Label> labels);
}
