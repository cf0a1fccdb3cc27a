package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist;

import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityItem;

import rx.functions.Action1;

/**
 * Removes the item from the view at once, then reloads the day from the database.
 */
public final class ActivityListPresenter$11 implements Action1 {
	final ActivityListPresenter presenter;

	public ActivityListPresenter$11(ActivityListPresenter presenter)
	{
		super();
		this.presenter = presenter;
	}


	public final void call(Object value) {
		DiaryActivityItem  item = (DiaryActivityItem)value;
		presenter.view.removeItem(item);
		presenter.loadActivities();
	}

}
