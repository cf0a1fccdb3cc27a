/*
 * Combines the loaded workout rows and the plan definition for the presenter. It is used as the
 * zip function in loadWorkouts. It fills the shared selectable list and the view, switches between
 * the list and the no-content state, and stores the plan definition.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import java.util.List;

final class PlanWorkoutsFunc implements rx.functions.Func2 {

    final WorkoutEditorPresenter presenter;

    PlanWorkoutsFunc(WorkoutEditorPresenter workoutEditorPresenter) {
        this.presenter = workoutEditorPresenter;
    }

    @Override
    public final Object call(Object items, Object definition) {
        List list = (List) items;
        PlanDefinition planDefinition = (PlanDefinition) definition;
        WorkoutEditorPresenter workoutEditorPresenter = this.presenter;
        // Set even when the list is empty, so the selection never refers to rows from an earlier
        // load.
        workoutEditorPresenter.selectableList.setItems(list);
        // Both branches hide the loader, so a finished load never leaves it spinning.
        if (!list.isEmpty()) {
            workoutEditorPresenter.view.hideLoader();
            workoutEditorPresenter.view.hideNoContent();
            workoutEditorPresenter.view.showList();
            workoutEditorPresenter.view.setItems(list);
        } else {
            workoutEditorPresenter.view.hideLoader();
            workoutEditorPresenter.view.hideList();
            workoutEditorPresenter.view.showNoContent();
        }
        // Kept on the presenter for later use and replaced on every load.
        this.presenter.planDefinition = planDefinition;
        this.presenter.view.setToolbarTitle(planDefinition.name);
        this.presenter.view.enableEditMenu();
        // The subscriber in loadWorkouts ignores this value and only uses the emission to schedule
        // tooltips.
        return true;
    }
}
