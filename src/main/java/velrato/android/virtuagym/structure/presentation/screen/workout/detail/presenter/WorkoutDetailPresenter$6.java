/*
 * Reacts to a chosen plan definition by closing the floating action menu, finishing the current
 * activity without a transition animation, and opening the workout editor for that plan's id.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;

public final class WorkoutDetailPresenter$6 implements rx.functions.Action1 {
    final WorkoutDetailPresenter presenter;

    public WorkoutDetailPresenter$6(WorkoutDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        PlanDefinition item = (PlanDefinition)o;
        presenter.view.closeFabMenu();
        ActivityNavigator navigator = presenter.navigator;
        navigator.activity.finish();
        // Zero for both animation resources suppresses the animation of the screen that is
        // finishing.
        navigator.activity.overridePendingTransition(0, 0);
        presenter.navigator.openWorkoutEditor(item.id.longValue());
    }
}
