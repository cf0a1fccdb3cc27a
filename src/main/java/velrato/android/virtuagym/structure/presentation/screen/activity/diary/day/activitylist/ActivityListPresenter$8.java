package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInserter;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Copy listener for the date picker.
 */
final class ActivityListPresenter$8 extends ActivityListPresenter.DateDialogListener {
	final ActivityListPresenter presenter;

	ActivityListPresenter$8(ActivityListPresenter presenter)
	{
		presenter.super();
		this.presenter = presenter;
	}

	/**
	 * Inserts activities for the chosen date from the ids of the items in the store, in store
	 * order. Then the same items go to ItemsDeleter. An empty selection gives an empty id list.
	 */
	protected final void onDateChosen(DateTime newDate) {
		List    itemIds = new ArrayList();
		List    list = presenter.interactor.itemsStore.getSelectedItems();
		Iterator iterator = list.iterator();
		while(iterator.hasNext()) {
			itemIds.add(Long.valueOf(((DiaryActivityItem)iterator.next()).activityId));
		}

		presenter.subscriptions.add((new ActivityInserter(itemIds, newDate)).insertActivities().map(presenter.interactor.new ItemsDeleter(list)).subscribe(new ActivityListPresenter$8$1(this), presenter.errorHandler));
	}
}
