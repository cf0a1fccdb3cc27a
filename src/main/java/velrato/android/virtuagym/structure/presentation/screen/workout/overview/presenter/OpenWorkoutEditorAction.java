package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

/**
 * Opens the editor for the plan's id through the presenter's workoutSelector, which must already
 * be injected when call() runs.
 */
public final class OpenWorkoutEditorAction implements rx.functions.Action1<PlanDefinition> {

    final MineWorkoutListPresenter presenter;

    public OpenWorkoutEditorAction(final MineWorkoutListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(final PlanDefinition planDefinition) {
        presenter.workoutSelector.openWorkoutEditor(planDefinition.id);
    }
}
