/*
 * Shows the workout editor tooltips once the presenter's list has been populated. It is posted to
 * a Handler from loadWorkouts.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import java.util.ArrayList;

final class TooltipRunnable implements Runnable {

    final WorkoutEditorPresenter presenter;

    TooltipRunnable(WorkoutEditorPresenter workoutEditorPresenter) {
        this.presenter = workoutEditorPresenter;
    }

    @Override
    public final void run() {
        // The provider asks the view for tooltips only when TooltipManager calls getTooltips, so
        // it sees the view as it is at that moment.
        TooltipManager.TooltipProvider tooltipProvider = new TooltipManager.TooltipProvider() {
            @Override
            public final ArrayList<Tooltip> getTooltips() {
                return TooltipRunnable.this.presenter.view.collectTooltips();
            }
        };
        TooltipManager tooltipManager = this.presenter.tooltipManager;
        // This key is separate from "workout_edit_checkbox", which toggleItem dismisses.
        tooltipManager.show(tooltipProvider, "workout_edit");
    }
}
