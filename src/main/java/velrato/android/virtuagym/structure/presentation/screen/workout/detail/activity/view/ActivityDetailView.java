/*
 * The screen contract the presenter drives: the toolbar title, showing or toggling instructions,
 * and the two ids the screen was opened with.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view;

import java.util.List;

import velrato.android.common.structure.domain.model.label.Label;

public interface ActivityDetailView {

    void setToolbarTitle(String title);

    void showInstructions(List<Label> labels);

    void showInstructionsWithNote(List<Label> labels, String note);

    void enableInstructions();

    void disableInstructions();

    long getActivityLocalId();

    long getActivityDefinitionId();

}
