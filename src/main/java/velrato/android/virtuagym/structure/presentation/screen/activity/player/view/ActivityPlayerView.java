/*
 * Lists what the player presenter may ask of its screen: show the workout-completed result and
 * other dialogs, set the title, toggle the instructions button and read the two parallel id lists,
 * plus the tooltips required by TooltipProvider.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.view;

import android.app.Dialog;

import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import java.util.ArrayList;

public interface ActivityPlayerView extends TooltipManager.TooltipProvider {

    void showWorkoutCompleted(int s, int caloriesBurned, WorkoutCompleted.DismissListener dismissListener);

    void showDialog(Dialog dialog);

    void setActionBarTitle(String session);

    ArrayList<Long> getLocalIds();

    ArrayList<Long> getDefinitionRemoteIds();

    void showInstructionsButton();

    void hideInstructionsButton();

}
