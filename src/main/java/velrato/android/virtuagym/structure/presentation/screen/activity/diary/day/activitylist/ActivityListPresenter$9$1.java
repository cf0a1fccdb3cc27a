package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist;

import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DiaryDayEvents;

import rx.functions.Action1;

/**
 * Runs after the move chain succeeds. It refreshes the adapter and calls the static
 * DiaryDayEvents.refresh().
 */
final class ActivityListPresenter$9$1 implements Action1 {
	final ActivityListPresenter$9  outer;

	ActivityListPresenter$9$1(ActivityListPresenter$9 listener)
	{
		super();
		outer = listener;
	}


	public final void call(Object result) {
		outer.presenter.listAdapter.refresh();
		DiaryDayEvents.refresh();
	}

}
