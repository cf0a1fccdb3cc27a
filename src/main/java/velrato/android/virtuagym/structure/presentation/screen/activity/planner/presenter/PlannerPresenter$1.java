package velrato.android.virtuagym.structure.presentation.screen.activity.planner.presenter;

import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import rx.functions.Action1;

public final class PlannerPresenter$1 implements Action1<ActivityDefinition> {
    final PlannerPresenter presenter;

    public PlannerPresenter$1(final PlannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(final ActivityDefinition activityDefinition) {
        final PlannerPresenter presenter = this.presenter;
        presenter.view.setTitle(activityDefinition.name);
        if (activityDefinition.hasExercises()) {
            presenter.view.showInstructionsMenu();
        } else {
            presenter.view.hideInstructionsMenu();
        }
    }
}
