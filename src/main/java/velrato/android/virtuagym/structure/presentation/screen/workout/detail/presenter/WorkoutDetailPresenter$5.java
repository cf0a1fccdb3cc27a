package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.virtuagym.structure.analytics.tracking.events.ActionEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;

/**
 * Logs the same event as the chooser path. It always schedules a single workout on the date
 * captured at construction, not the date currently selected.
 */
public final class WorkoutDetailPresenter$5 implements rx.functions.Action1 {
    final WorkoutDetailPresenter presenter;

    final DateTime date;

    public WorkoutDetailPresenter$5(WorkoutDetailPresenter presenter, DateTime date) {
        this.presenter = presenter;
        this.date = date;
    }

    @Override
    public final void call(Object o) {
        presenter.eventBus.track(new ActionEvent(ActionEventName.WORKOUT_ADD, presenter.interactor.workout.name));
        presenter.navigator.openDiary(date, false);
    }
}
