package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist;

import velrato.android.common.structure.data.units.DateTime;

import rx.functions.Action1;

/**
 * Shows the activity_list tooltip only when the emitted date is the day on screen. Other days are
 * ignored.
 */
public final class ActivityListPresenter$4 implements Action1 {
	final ActivityListPresenter presenter;

	public ActivityListPresenter$4(ActivityListPresenter presenter)
	{
		super();
		this.presenter = presenter;
	}


	public final void call(Object value) {
		DateTime date = (DateTime)value;
		if (!date.isSameDay(presenter.view.getSelectedDate()))
			return;

		presenter.tutorials.show(presenter.hintListener, "activity_list");
	}

}
