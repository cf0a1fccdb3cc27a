package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist;

import velrato.android.common.structure.domain.sync.SyncKeyListener;

/**
 * Every requested sync reloads the day's list; no sync key is checked here.
 */
public final class ActivityListPresenter$13 extends SyncKeyListener {
	final ActivityListPresenter presenter;

	public ActivityListPresenter$13(ActivityListPresenter presenter)
	{
		super();
		this.presenter = presenter;
	}


	public final void onSyncRequested() {
		this.presenter.loadActivities();
	}

}
