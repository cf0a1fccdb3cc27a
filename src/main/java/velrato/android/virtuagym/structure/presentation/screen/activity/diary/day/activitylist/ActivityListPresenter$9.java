package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityUpdater;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Move listener for the date picker.
 */
final class ActivityListPresenter$9 extends ActivityListPresenter.DateDialogListener
{
	final ActivityListPresenter presenter;

	ActivityListPresenter$9(ActivityListPresenter presenter)
	{
		presenter.super();
		this.presenter = presenter;
	}

	/**
	 * Updates the activities with the stored items' ids to the chosen date, then hands the same
	 * items to ItemsDeleter. An empty selection gives an empty id list.
	 */
	protected final void onDateChosen(DateTime newDate) {
		List    itemIds = new ArrayList();
		List    list = presenter.interactor.itemsStore.getSelectedItems();
		Iterator iterator = list.iterator();
		while(iterator.hasNext()) {
			itemIds.add(Long.valueOf(((DiaryActivityItem)iterator.next()).activityId));
		}

		presenter.subscriptions.add((new ActivityUpdater(itemIds, newDate)).updateActivities().map(presenter.interactor.new ItemsDeleter(list)).subscribe(new ActivityListPresenter$9$1(this), presenter.errorHandler));
	}
}
