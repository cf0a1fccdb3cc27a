package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;

/**
 * Shows the "workout_detail" tooltip and logs a screen view named after the current workout. The
 * emitted value is ignored.
 */
public final class WorkoutDetailPresenter$1 implements rx.functions.Action1 {
    final WorkoutDetailPresenter presenter;

    public WorkoutDetailPresenter$1(WorkoutDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        presenter.coverWidget.show(presenter.coverWidgetListener, "workout_detail");
        presenter.eventBus.track(new ScreenEvent(ScreenName.WORKOUT_DETAIL, presenter.interactor.workout.name));
    }
}
