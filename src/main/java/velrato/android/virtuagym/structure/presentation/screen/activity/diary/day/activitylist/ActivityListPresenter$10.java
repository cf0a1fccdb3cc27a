package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist;

import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityItem;

import rx.functions.Action1;

/**
 * Adds the item to the view at once, then reloads the day from the database.
 */
public final class ActivityListPresenter$10 implements Action1 {
	final ActivityListPresenter presenter;

	public ActivityListPresenter$10(ActivityListPresenter presenter)
	{
		super();
		this.presenter = presenter;
	}


	public final void call(Object value) {
		DiaryActivityItem  item = (DiaryActivityItem) value;
		presenter.view.addItem(item);
		presenter.loadActivities();
	}

}
