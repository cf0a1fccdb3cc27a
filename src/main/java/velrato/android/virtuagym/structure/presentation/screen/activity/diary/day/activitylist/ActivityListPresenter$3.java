package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist;

import rx.functions.Action1;

/**
 * Refreshes the list adapter on every emission; the value is ignored.
 */
public final class ActivityListPresenter$3 implements Action1 {
	final ActivityListPresenter presenter;

	public ActivityListPresenter$3(ActivityListPresenter presenter)
	{
		super();
		this.presenter = presenter;
	}


	public final void call(Object value) {
		this.presenter.listAdapter.refresh();
	}

}
