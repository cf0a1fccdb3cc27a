package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist;

import velrato.android.common.structure.data.units.DateTime;

import rx.functions.Action1;

/**
 * Only for the day on screen: flags a pending reload and loads, so a non-empty result scrolls to
 * the bottom.
 */
public final class ActivityListPresenter$5 implements Action1 {
	final ActivityListPresenter presenter;

	public ActivityListPresenter$5(ActivityListPresenter presenter)
	{
		super();
		this.presenter = presenter;
	}


	public final void call(Object value) {
		DateTime date = (DateTime)value;
		if (!date.isSameDay(this.presenter.view.getSelectedDate()))
			return;

		this.presenter.reloadPending = true;
		this.presenter.loadActivities();
	}

}
