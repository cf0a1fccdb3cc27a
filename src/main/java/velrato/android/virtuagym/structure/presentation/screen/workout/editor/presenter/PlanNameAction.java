/*
 * Sets the view's toolbar title to the name of the plan definition it receives as an Rx action.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

public final class PlanNameAction implements rx.functions.Action1 {

    final WorkoutEditorPresenter presenter;

    public PlanNameAction(WorkoutEditorPresenter workoutEditorPresenter) {
        this.presenter = workoutEditorPresenter;
    }

    @Override
    public final void call(Object definition) {
        // The cast throws ClassCastException if the emitted value is not a PlanDefinition.
        PlanDefinition planDefinition = (PlanDefinition) definition;
        this.presenter.view.setToolbarTitle(planDefinition.name);
    }
}
