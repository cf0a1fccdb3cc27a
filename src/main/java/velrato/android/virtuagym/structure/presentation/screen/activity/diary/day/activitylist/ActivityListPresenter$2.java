package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist;

import rx.functions.Action1;

/**
 * Reloads the day's list on every emission; the emitted value is ignored.
 */
public final class ActivityListPresenter$2 implements Action1 {
	final ActivityListPresenter presenter;

	public ActivityListPresenter$2(ActivityListPresenter presenter)
	{
		super();
		this.presenter = presenter;
	}


	public final void call(Object value) {
		this.presenter.loadActivities();
	}

}
