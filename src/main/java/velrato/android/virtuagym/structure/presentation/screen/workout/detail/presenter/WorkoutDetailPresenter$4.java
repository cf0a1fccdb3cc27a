package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.virtuagym.structure.analytics.tracking.events.ActionEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;

public final class WorkoutDetailPresenter$4 implements rx.functions.Action1 {
    final WorkoutDetailPresenter presenter;

    public WorkoutDetailPresenter$4(WorkoutDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        // Logs WORKOUT_ADD, then schedules for the date currently selected in the view. Choice 1
        // schedules the whole plan and any other value a single workout. A null choice throws.
        Integer which = (Integer)o;
        presenter.eventBus.track(new ActionEvent(ActionEventName.WORKOUT_ADD, presenter.interactor.workout.name));

        DateTime date = presenter.view.getSelectedDate();

        if (which.intValue() == 1) {
            presenter.navigator.openCalendar(date);
        } else {
            presenter.navigator.openDiary(date, false);
        }
    }
}
