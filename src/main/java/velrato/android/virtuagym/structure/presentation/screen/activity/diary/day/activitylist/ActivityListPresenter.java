/*
 * Shows the diary activities of the view's selected day and carries out bulk actions on the items
 * the user has selected. Each action reads the selection from interactor.itemsStore, builds one
 * Observable per item, combines them with zip or ListSizeEmitter, and then refreshes listAdapter
 * or the view. Every subscription goes into the shared subscriptions set. loadActivities queries
 * the local database for the day and redraws the list, and several callbacks end by calling it
 * again. The static Action1 classes and SyncReloadListener each hold the presenter and forward
 * events into it. The flags initialized and reloadPending decide whether the next load animates
 * and whether it scrolls.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist;

import android.app.Dialog;

import velrato.android.common.structure.data.ListSizeEmitter;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQueryTask;
import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.picker.DatePickerDialog;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DiaryDayEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.ActivityDeleteFunc;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityInteractor;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.ItemsLoadFunc;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityKeys;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.ActivityDiaryDayView;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionmode.ActivityListAdapter;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionmode.ActivityListContract;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemAnimator;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInserter;
import java.util.Iterator;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityUpdater;
import velrato.android.common.structure.domain.sync.SyncKeyListener;

public final class ActivityListPresenter implements ActivityListContract.Presenter {

    /**
     * Supplies item state: itemsStore holds the selection, loader fetches activities by id, and
     * keys.itemMapper turns query rows into items.
     */
    public DiaryActivityInteractor interactor;
    public DiaryDayEvents screen;
    public ActivityListAdapter listAdapter;
    /**
     * ActivityListPresenter_MembersInjector does not set this field, so it must be assigned before
     * onResume, loadActivities or any dialog action, all of which read it directly.
     */
    public ActivityDiaryDayView view;
    public TooltipManager tutorials;
    public TooltipManager.TooltipProvider hintListener;
    public SyncBus syncStatus;
    public SyncLauncher syncManager;

    /**
     * Collects every subscription started here so they can be ended together.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Passed as the onError callback to every subscribe call in this class, so a failed load,
     * update, delete, copy or move is handled here instead of raising RxJava's
     * OnErrorNotImplementedException.
     */
    public ErrorLoggingAction errorHandler = new ErrorLoggingAction();

    /**
     * Only showDateDialog reads this, for the picker's context and its primary text color.
     */
    DialogFactory dialogs;

    /**
     * Set to true at the end of every load callback, so it is false only until the first result
     * arrives.
     */
    boolean initialized = false;
    /**
     * Set by DateSelectedAction and cleared by the next load that returns items. An empty
     * result leaves it set, so a later non-empty load still scrolls.
     */
    boolean reloadPending = false;

    @Override
    public void onResume() {
        view.refreshAdapter();

    }

    @Override
    public void onPause() {
        interactor.itemsStore.deselectAll();
        view.refreshAdapter();
    }

    @Override
    public void showCompletedActivities() {
        List<DiaryActivityItem> selectedItems = interactor.itemsStore.getSelectedItems();
        interactor.itemsStore.deselectAll();
        List finishUpdates = new ArrayList<>();
        for (DiaryActivityItem item : selectedItems) {
            finishUpdates.add(interactor.startItemUpdate(item));
        }

        // With no selection, an empty list is emitted directly instead of zipping zero sources, so
        // the callback still runs once. That branch has no subscribeOn or observeOn and runs on
        // the calling thread; the zip branch works on io and delivers on the main thread.
        subscriptions.add((finishUpdates.isEmpty() ? Observable.just(new ArrayList())
                : Observable.zip(finishUpdates, interactor.new ItemListCollector()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object result) {
                        List finishedItems = (List) result;
                        view.addItems(finishedItems);
                        listAdapter.refresh();
                    }
                }, errorHandler));
    }

    @Override
    public void showPendingActivities() {
        // Same flow as showCompletedActivities, but it undoes the finish and shows the results as
        // not done.
        List<DiaryActivityItem> selectedItems = interactor.itemsStore.getSelectedItems();
        interactor.itemsStore.deselectAll();
        List undoUpdates = new ArrayList<>();
        for (DiaryActivityItem item : selectedItems) {
            undoUpdates.add(interactor.finishItemUpdate(item));
        }

        subscriptions.add((undoUpdates.isEmpty() ? Observable.just(new ArrayList())
                : Observable.zip(undoUpdates, interactor.new ItemListCollector()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object result) {
                        List undoneItems = (List) result;
                        // Finished updates go to view.removeItems rather than addItems; an empty
                        // selection behaves as in showCompletedActivities.
                        view.removeItems(undoneItems);
                        listAdapter.refresh();
                    }
                }, errorHandler));
    }

    @Override
    public void syncActivities() {
        List<DiaryActivityItem> selectedItems = interactor.itemsStore.getSelectedItems();
        List syncUpdates = new ArrayList<>();
        for (DiaryActivityItem item : selectedItems) {
            syncUpdates.add(interactor.loader.findById(item.activityId)
                    .flatMap(new DiaryActivityInteractor.DirtyActivitySaver(interactor)).map(interactor.new ConstantItemFunc(item)));
        }

        subscriptions.add((syncUpdates.isEmpty() ? Observable.just(new ArrayList())
                : Observable.zip(syncUpdates, interactor.new ItemListCollector()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object result) {
                        listAdapter.refresh();
                    }
                }, errorHandler));
    }

    @Override
    public void onCopyClicked() {
        showDateDialog(new CopyDateListener(this));
    }

    @Override
    public void onMoveClicked() {
        showDateDialog(new MoveDateListener(this));
    }

    /**
     * Deletes each selected activity (server-known ones are marked for the next sync), then takes
     * them out of the day's list.
     */
    @Override
    public void onDeleteClicked() {
        List<DiaryActivityItem> selectedItems = interactor.itemsStore.getSelectedItems();
        List deletes = new ArrayList<>();
        for (DiaryActivityItem item : selectedItems) {
            deletes.add(interactor.loader.findById(item.activityId).flatMap(new ActivityDeleteFunc(interactor)));
        }
        // ListSizeEmitter wraps the per-item deletes, and its output is mapped by ItemsDeleter,
        // which is built from the same selectedItems list. There is no subscribeOn here, only a
        // switch to the main thread for the callback.
        subscriptions.add(Observable.create(new ListSizeEmitter(deletes)).map(interactor.new ItemsDeleter(selectedItems))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object result) {
                        listAdapter.refresh();
                        // DiaryDayEvents.refresh() is a static call and does not go through the
                        // injected screen field.
                        DiaryDayEvents.refresh();
                    }
                }, errorHandler));
    }

    @Override
    public void onActionModeFinished() {
        interactor.itemsStore.deselectAll();
        loadActivities();
    }

    /**
     * The picker starts on the view's current day, so pressing OK without changing it is ignored
     * by DateDialogListener.
     */
    private void showDateDialog(DateDialogListener listener) {
        DatePickerDialog dialog = new DatePickerDialog(dialogs.context);
        dialog.setDate(DateTime.toCalendar(view.getSelectedDate()));
        dialog.textColor = dialogs.colorProvider.getPrimaryColor();
        dialog.listener = listener;
        dialog.show();
    }

    /**
     * Base for the copy and move pickers. It closes the dialog on OK or cancel and passes a
     * changed date to onDateChosen. It is an inner class that reads the enclosing presenter's
     * view, which is why its static subclasses call presenter.super().
     */
    abstract class DateDialogListener implements OkCancelDialog.OkCancelListener {

        @Override
        public void onOkClicked(Dialog dialog) {
            // Do nothing if the user hasn't changed the default day
            DateTime newDate = DateTime.ofMillis(((DatePickerDialog) dialog).getSelectedDate().getTimeInMillis());
            if (!newDate.isSameDay(view.getSelectedDate())) {
                onDateChosen(newDate);
            }

            // Reached in both branches, so an unchanged day simply closes the picker.
            dialog.dismiss();
        }

        @Override
        public void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }

        protected abstract void onDateChosen(DateTime date);
    }

    /**
     * Selects the item and hides the checkbox hint. It then sets the contract's selecting flag
     * from whether any item is now selected, and starts action mode over all items if it is not
     * already running.
     */
    public void toggleActivityChecked(DiaryActivityItem item) {
        item.select();

        tutorials.dismiss("activity_list_checkbox");

        if (!interactor.itemsStore.getSelectedItems().isEmpty()) {
            ActivityListContract contract = listAdapter.contract;
            contract.selecting = true;
            contract.update();
        } else {
            ActivityListContract contract = listAdapter.contract;
            contract.selecting = false;
            contract.update();
        }

        // The isActive check keeps a later tap from starting a second action mode.
        if (!listAdapter.actionMode.isActive()) {
            listAdapter.startActionMode(interactor.items, this);
        }
    }

    /**
     * Marks one activity done and saves it; the list shows it checked once the save is through.
     */
    public void markActivityDone(DiaryActivityItem item) {
        // AddItemAction adds the returned item to the view and then reloads the whole day.
        subscriptions.add(interactor.startItemUpdate(item).subscribe(new AddItemAction(this), errorHandler));
    }

    /**
     * Marks one activity not done again and saves it.
     */
    public void markActivityUndone(DiaryActivityItem item) {
        // RemoveItemAction removes the returned item from the view and then reloads the whole day.
        subscriptions.add(interactor.finishItemUpdate(item).subscribe(new RemoveItemAction(this), errorHandler));
    }

    public void onActivityDeleted(DiaryActivityItem item) {
        // The adapter is refreshed only when this deselect leaves nothing selected.
        item.deselect();

        if (interactor.itemsStore.getSelectedItems().size() == 0) {
            listAdapter.refresh();
        }
    }

    /**
     * Selects rows of actinst joined with activitydef on actdefid, keeping only those whose
     * timestamp falls within the view's day and whose deleted flag is 0, ordered by ord ascending.
     * Rows become items through keys.itemMapper and ItemsLoadFunc on the io scheduler and are
     * shown on the main thread. An empty result switches to the no-content view.
     */
    public void loadActivities() {
        DateTime date = view.getSelectedDate();
        DiaryActivityKeys activityKeys = interactor.keys;

        // Joins each activity instance with its definition, limited to the selected day
        String joinCondition = DiaryActivityKeys.instanceColumn("actdefid")
                + " = " + DiaryActivityKeys.definitionColumn("actdefid");
        // Both bounds are inclusive (>= and <=), so a timestamp exactly at dayStart or at the
        // end-of-day value belongs to this day.
        long dayStart = date.withTime(0, 0, 0).toMillis();
        long dayEnd = date.atEndOfDay().toMillis();
        QueryBuilder.Query query = new QueryBuilder()
                .select(new String[]{DiaryActivityKeys.instanceColumn("_id"),
                        DiaryActivityKeys.instanceColumn("actinstid"),
                        DiaryActivityKeys.instanceColumn("reps"),
                        DiaryActivityKeys.instanceColumn("weights"),
                        DiaryActivityKeys.instanceColumn("duration"),
                        DiaryActivityKeys.instanceColumn("done"),
                        DiaryActivityKeys.instanceColumn("kcal"),
                        DiaryActivityKeys.instanceColumn("coach_note"),
                        DiaryActivityKeys.instanceColumn("steps"),
                        DiaryActivityKeys.instanceColumn("external_origin"),
                        DiaryActivityKeys.instanceColumn("timestamp"),
                        DiaryActivityKeys.definitionColumn("name"),
                        DiaryActivityKeys.definitionColumn("actdefid"),
                        DiaryActivityKeys.definitionColumn("thumbnail"),
                        DiaryActivityKeys.definitionColumn("pro"),
                        DiaryActivityKeys.definitionColumn("activitytype")})
                .from("actinst", "activitydef").appendClause("WHERE", joinCondition)
                .appendClause("AND", DiaryActivityKeys.instanceColumn("timestamp"))
                .whereGreaterOrEqual(Long.valueOf(dayStart))
                .appendClause("AND", DiaryActivityKeys.instanceColumn("timestamp"))
                .whereLessOrEqual(Long.valueOf(dayEnd))
                .appendClause("AND", DiaryActivityKeys.instanceColumn("deleted"))
                .whereEquals(Integer.valueOf(0))
                .orderBy(DiaryActivityKeys.instanceColumn("ord") + " ASC")
                .build();

        subscriptions.add(new CursorQueryTask(query).observe()
                .map(new CursorListMapper(activityKeys.itemMapper)).map(new ItemsLoadFunc(interactor)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
                    @Override
                    public void call(Object result) {
                        List items = (List) result;
                        // The refresh indicator is hidden whether or not any items came back.
                        view.hideRefreshing();

                        // Set the animator only after the first initial load so that the items all don't animate at the beginning
                        if (initialized) {
                            view.applyItemAnimator(new ActivityListItemAnimator());
                        }

                        if (items.isEmpty()) {
                            view.showNoContent();
                            view.hideList();
                        } else {
                            view.hideNoContent();
                            view.showList();

                            view.setActivities(items);

                            if (reloadPending) {
                                reloadPending = false;
                                view.scrollToBottom();
                            }
                        }

                        // From the second load on, the animator is applied before the list
                        // changes.
                        initialized = true;
                    }
                }, errorHandler));
    }

    /**
     * Ignores its value and reloads the day, so any Observable can trigger a reload.
     */
    public static final class ReloadAction implements Action1 {
        final ActivityListPresenter presenter;

        public ReloadAction(ActivityListPresenter presenter)
        {
            super();
            this.presenter = presenter;
        }


        public final void call(Object value) {
            this.presenter.loadActivities();
        }

    }

    /**
     * Ignores its value and only redraws the adapter, without querying.
     */
    public static final class AdapterRefreshAction implements Action1 {
        final ActivityListPresenter presenter;

        public AdapterRefreshAction(ActivityListPresenter presenter)
        {
            super();
            this.presenter = presenter;
        }


        public final void call(Object value) {
            this.presenter.listAdapter.refresh();
        }

    }

    /**
     * Shows the activity_list tooltip through hintListener, but only when the emitted DateTime is
     * the same day as the view's; other days are ignored.
     */
    public static final class DateChangedAction implements Action1 {
        final ActivityListPresenter presenter;

        public DateChangedAction(ActivityListPresenter presenter)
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

    /**
     * For the view's own day, it sets reloadPending before calling loadActivities so the load
     * callback sees the flag and scrolls to the bottom; other days are ignored.
     */
    public static final class DateSelectedAction implements Action1 {
        final ActivityListPresenter presenter;

        public DateSelectedAction(ActivityListPresenter presenter)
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

    /**
     * Collects the activityId of each selected item and passes the ids and the chosen date to
     * ActivityInserter. The result is then mapped through ItemsDeleter built on the same selected
     * list, and CopyDoneAction runs after that.
     */
    static final class CopyDateListener extends ActivityListPresenter.DateDialogListener {
        final ActivityListPresenter presenter;

        CopyDateListener(ActivityListPresenter presenter)
        {
            // The class is static and has no enclosing instance of its own, so presenter.super()
            // binds the inner DateDialogListener to this presenter.
            presenter.super();
            this.presenter = presenter;
        }

        protected final void onDateChosen(DateTime newDate) {
            List    itemIds = new ArrayList();
            List    list = presenter.interactor.itemsStore.getSelectedItems();
            Iterator iterator = list.iterator();
            while(iterator.hasNext()) {
                itemIds.add(Long.valueOf(((DiaryActivityItem)iterator.next()).activityId));
            }

            presenter.subscriptions.add((new ActivityInserter(itemIds, newDate)).insertActivities().map(presenter.interactor.new ItemsDeleter(list)).subscribe(new CopyDoneAction(this), presenter.errorHandler));
        }

        /**
         * Refreshes the adapter and fires the static DiaryDayEvents.refresh() each time the copy
         * chain emits.
         */
        static final class CopyDoneAction implements Action1 {
            final CopyDateListener  outer;

            CopyDoneAction(CopyDateListener listener)
            {
                super();
                outer = listener;
            }


            public final void call(Object result) {
                outer.presenter.listAdapter.refresh();
                DiaryDayEvents.refresh();
            }

        }
    }

    /**
     * Same flow as CopyDateListener, except the ids and date go to
     * ActivityUpdater.updateActivities instead of ActivityInserter.
     */
    static final class MoveDateListener extends ActivityListPresenter.DateDialogListener
    {
    	final ActivityListPresenter presenter;

    	MoveDateListener(ActivityListPresenter presenter)
    	{
    		presenter.super();
    		this.presenter = presenter;
    	}

    	protected final void onDateChosen(DateTime newDate) {
    		List    itemIds = new ArrayList();
    		List    list = presenter.interactor.itemsStore.getSelectedItems();
    		Iterator iterator = list.iterator();
    		while(iterator.hasNext()) {
    			itemIds.add(Long.valueOf(((DiaryActivityItem)iterator.next()).activityId));
    		}

    		presenter.subscriptions.add((new ActivityUpdater(itemIds, newDate)).updateActivities().map(presenter.interactor.new ItemsDeleter(list)).subscribe(new MoveDoneAction(this), presenter.errorHandler));
    	}

    	/**
    	 * Refreshes the adapter and fires DiaryDayEvents.refresh() each time the move chain emits.
    	 */
    	static final class MoveDoneAction implements Action1 {
    		final MoveDateListener  outer;

    		MoveDoneAction(MoveDateListener listener)
    		{
    			super();
    			outer = listener;
    		}


    		public final void call(Object result) {
    			outer.presenter.listAdapter.refresh();
    			DiaryDayEvents.refresh();
    		}

    	}
    }

    /**
     * Adds the returned item to the view at once, then reloads the day so the list matches the
     * database.
     */
    public static final class AddItemAction implements Action1 {
        final ActivityListPresenter presenter;

        public AddItemAction(ActivityListPresenter presenter)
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

    /**
     * Removes the returned item from the view at once, then reloads the day from the database.
     */
    public static final class RemoveItemAction implements Action1 {
        final ActivityListPresenter presenter;

        public RemoveItemAction(ActivityListPresenter presenter)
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

    /**
     * A SyncKeyListener whose onSyncRequested reloads the day from the database.
     */
    public static final class SyncReloadListener extends SyncKeyListener {
        final ActivityListPresenter presenter;

        public SyncReloadListener(ActivityListPresenter presenter)
        {
            super();
            this.presenter = presenter;
        }


        public final void onSyncRequested() {
            this.presenter.loadActivities();
        }

    }
}
