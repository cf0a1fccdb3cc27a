/*
 * Shows one day's activities in a list with pull-to-refresh, an empty-state view and
 * drag-to-reorder, and passes user actions to an `ActivityListPresenter`. The date travels in the
 * fragment arguments as epoch millis. Dependencies are injected in `onCreate` and views are bound
 * in `onCreateView`. `onViewCreated` then builds the adapter and points the presenter back at this
 * fragment. Event subscriptions go into the presenter's `CompositeSubscription` in `onResume` and
 * are cleared in `onPause`, so the listeners run only while the fragment is resumed. As
 * `ActivityDiaryDayView`, the fragment lets the presenter switch list and empty-state visibility,
 * update items and open the player.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.ListSizeEmitter;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.navigation.TransitionAnimation;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DiaryDayEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist.ActivityListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityInteractor;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityIdentifier;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemAdapter;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemAnimator;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemData;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderBuilder;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.virtuagym.structure.presentation.widget.reorder.touch.DragTouchCallback;
import velrato.android.virtuagym.structure.presentation.widget.reorder.touch.HolderCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import android.support.v4.widget.SwipeRefreshLayout;
import velrato.android.common.structure.domain.sync.SyncService;

public class ActivityDiaryDayFragment extends Fragment implements ActivityDiaryDayView, ActivityListItemViewHolder.ItemClickListener, ActivityListItemViewHolder.ItemSelectListener, ActivityListItemViewHolder.ThumbnailClickListener, DragTouchCallback.DragListener, HolderCallback, TooltipManager.TooltipProvider {

    /**
     * Injected in `onCreate`; `openPlayer` uses both its launcher and its `activity` as the intent
     * context.
     */
    ActivityNavigator navigator;

    /**
     * Argument key under which `newInstance` stores the date and `getSelectedDate` reads it back.
     */
    private static final String EXTRA_SELECTED_DATE = "extra_selected_date";

    /**
     * The three view fields are null until `onCreateView` binds them, so view methods must not run
     * before then.
     */
    @InjectView(R.id.swipe_refresh) BrandAwareSwipeRefreshLayout mSwipeRefresh;
    @InjectView(R.id.list) ActivityDiaryDayRecyclerView mList;
    @InjectView(R.id.no_content) NoContentView mNoContentView;

    /**
     * Injected in `onCreate`. Most callbacks reach the item lists, tutorials and subscriptions
     * through it.
     */
    ActivityListPresenter presenter;
    DiaryDayEvents repository;
    /**
     * Created in `onViewCreated`. `setActivities`, `refreshAdapter` and the mark methods need it
     * to exist.
     */
    private ActivityListItemAdapter adapter;

    /**
     * Stores only the epoch millis of the date, so the fragment can be rebuilt from its arguments.
     */
    public static ActivityDiaryDayFragment newInstance(DateTime selectedDate) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_SELECTED_DATE, selectedDate.toMillis());

        ActivityDiaryDayFragment fragment = new ActivityDiaryDayFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before `onViewCreated` and `onResume`, which dereference `presenter`.
        ComponentProvider.from(getActivity()).inject(this);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_activity_diary_day, container, false);

        // Binding has to happen before `onViewCreated`, which configures `mList`, `mNoContentView`
        // and `mSwipeRefresh`.
        ButterKnife.inject(this, v);

        return v;
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The row holders report selection changes, drag starts, thumbnail taps and row clicks to
        // this fragment. `checkboxEnabled` makes each row show a checkbox.
        ActivityListItemViewHolderBuilder builder = new ActivityListItemViewHolderBuilder()
                .setItemSelectListener(this)
                .setDragStarter(this);
        builder.checkboxEnabled = true;
        builder.thumbnailListener = this;
        adapter = new ActivityListItemAdapter<>(builder.setItemClickListener(this));
        mList.setAdapter(adapter);
        mList.setDragAndDropListener(this);

        // Setup NoContentView for when there are no activities to display
        mNoContentView.hideImage();
        mNoContentView.setText(R.string.activitylist_no_activities);

        // A pull gesture starts an activity sync through the presenter's sync manager, not a
        // direct reload.
        mSwipeRefresh.setOnRefreshListener(new SyncOnRefreshListener(this));

        // From here on the presenter calls back into this fragment, both as its view and as the
        // source of tooltips.
        presenter.view = this;
        presenter.hintListener = this;
    }

    @Override public void onResume() {
        super.onResume();

        // Loads once on each resume, then adds every event subscription to
        // `presenter.subscriptions`. That shared composite lets `onPause` cancel them all in one
        // call.
        presenter.loadActivities();
        presenter.subscriptions.add(SyncBus.subscribeSyncListener(new ActivityListPresenter.SyncReloadListener(presenter)));
        presenter.subscriptions.add(DiaryDayEvents.subscribeRefresh(new ActivityListPresenter.ReloadAction(presenter)));
        presenter.subscriptions.add(DiaryDayEvents.subscribeReset(new ActivityListPresenter.AdapterRefreshAction(presenter)));
        presenter.subscriptions.add(DiaryDayEvents.subscribeDateChanged(new ActivityListPresenter.DateChangedAction(presenter)));
        presenter.subscriptions.add(DiaryDayEvents.subscribeDateSelected(new ActivityListPresenter.DateSelectedAction(presenter)));
    }

    @Override public void onPause() {
        super.onPause();

        // `clear()` unsubscribes everything but keeps the composite usable, so the next `onResume`
        // can add fresh subscriptions.
        presenter.subscriptions.clear();
        // Dismisses any shown tooltips so they do not stay over a paused screen.
        presenter.tutorials.dismissAll();
    }

    @Override
    public DateTime getSelectedDate() {
        Bundle args = getArguments();
        // Falls back to the current time when there are no arguments or the key is absent. A
        // fragment made by `newInstance` returns the same millis it was given.
        return DateTime.ofMillis(args != null ? args.getLong(EXTRA_SELECTED_DATE, System.currentTimeMillis()) : System.currentTimeMillis());
    }

    @Override
    public void hideRefreshing() {
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void hideNoContent() {
        mNoContentView.setVisibility(View.GONE);
    }

    @Override
    public void showNoContent() {
        mNoContentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showList() {
        mList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        mList.setVisibility(View.GONE);
    }

    @Override
    public void setActivities(List<DiaryActivityItem> activities) {
        adapter.setItems(activities);
    }

    @Override
    public void scrollToBottom() {
        // Posting defers the scroll until the pending layout pass has run, so the item count is
        // current. With 5 items it scrolls to position 4.
        mList.post(new Runnable() {
            @Override
            public void run() {
                mList.scrollToPosition(mList.getAdapter().getItemCount() - 1);
            }
        });
    }

    @Override
    public void onItemClick(ActivityListItemData item) {
        DiaryActivityItem activityItem = (DiaryActivityItem) item;
        // A stored preference switches the row click between toggling done and opening the player.
        if (BaseApplication.prefs.getBool("activity_list.click_to_check")) {
            if (activityItem.done) {
                presenter.markActivityUndone(activityItem);
            } else {
                presenter.markActivityDone(activityItem);
            }
            // The whole adapter is redrawn so the row's done state is shown at once.
            presenter.view.refreshAdapter();
        } else {
            presenter.tutorials.dismiss("activity_list_first_exercise");
            // If the item is not found, `indexOf` gives -1 and the start is clamped to 0, so the
            // whole list plays. The index is found in `itemsStore.items` and then used as the
            // start index into `interactor.items`.
            int index = presenter.interactor.itemsStore.items.indexOf(activityItem);
            int startIndex = index < 0 ? 0 : index;
            List<DiaryActivityItem> activities = presenter.interactor.items;
            // Play the clicked activity and every activity after it
            List<DiaryActivityItem> remaining = activities.subList(startIndex, activities.size());
            // Example: clicking position 2 of 5 items yields three identifiers, for positions 2, 3
            // and 4, in list order.
            List<ActivityIdentifier> identifiers = new ArrayList<>();
            for (DiaryActivityItem remainingItem : remaining) {
                identifiers.add(new ActivityIdentifier(remainingItem.activityId, remainingItem.activityDefId));
            }
            presenter.view.openPlayer(identifiers);
        }
    }

    @Override
    public void onActivityItemSelectionChanged(ActivityListItemData item, boolean changedToChecked) {
        DiaryActivityItem activityItem = (DiaryActivityItem) item;
        // The checkbox state maps directly to done or undone. No adapter refresh is triggered
        // here.
        if (changedToChecked) {
            presenter.markActivityDone(activityItem);
        } else {
            presenter.markActivityUndone(activityItem);
        }
    }

    @Override
    public void onThumbnailClick(ActivityListItemData item) {
        DiaryActivityItem activityItem = (DiaryActivityItem) item;
        presenter.tutorials.dismiss("activity_list_picture");
        // A thumbnail tap toggles selection after completing the picture tooltip. A new selection
        // starts empty: outside it, the checks show which rows are done.
        if (!presenter.listAdapter.actionMode.isActive()) {
            presenter.interactor.itemsStore.deselectAll();
        }
        // An already selected item goes to `onActivityDeleted`; any other item has its checked
        // state toggled.
        if (activityItem.isSelected()) {
            presenter.onActivityDeleted(activityItem);
        } else {
            presenter.toggleActivityChecked(activityItem);
        }
    }

    @Override
    public void onHolder(RecyclerView.ViewHolder holder) {
        // Called when a row asks to be dragged. The list starts the drag, and the long-press
        // tooltip is dismissed because the gesture has been used.
        mList.startDrag(holder);
        presenter.tutorials.dismiss("activity_list_long_press");
    }

    @Override
    public void onItemMoved(int from, int to) {
        // Swapping in the interactor's list keeps the model order the same as the adapter order
        // while the drag runs. Example: moving a row from 1 to 2 swaps those two entries, and the
        // adapter then animates the same move.
        Collections.swap(presenter.interactor.items, from, to);
        presenter.view.notifyItemMoved(from, to);
    }

    @Override
    public void onDragFinished() {
        // Persists the final order only once the drag ends, not on every intermediate move.
        rx.subscriptions.CompositeSubscription subscriptions = presenter.subscriptions;
        DiaryActivityInteractor interactor = presenter.interactor;
        List<DiaryActivityItem> activities = interactor.items;
        // Store the new position of every activity, starting at 1
        List updates = new ArrayList<>();
        for (int i = 0; i < activities.size(); i++) {
            long localId = activities.get(i).activityId;
            // Positions are stored from 1, not 0. Three activities get orders 1, 2 and 3 in their
            // current list order.
            updates.add(interactor.updateOrder(localId, i + 1));
        }
        // The emitter runs the collected update observables. Success values are ignored and
        // failures go to the presenter's error handler. Holding the subscription in the shared
        // composite means `onPause` cancels it.
        subscriptions.add(Observable.create(new ListSizeEmitter(updates)).subscribe(rx.functions.Actions.empty(), presenter.errorHandler));
    }

    @Override
    public void refreshAdapter() {
        // Redraws every row; used after done-state changes that the adapter is not told about one
        // by one.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addItems(List<DiaryActivityItem> items) {
        // Here adding means marking each item done in the adapter, not inserting rows;
        // `removeItems` marks them undone.
        for (ActivityListItemData activityListItemData : items) {
            adapter.markDone(activityListItemData);
        }
    }

    @Override
    public void removeItems(List<DiaryActivityItem> items) {
        for (ActivityListItemData activityListItemData : items) {
            adapter.markUndone(activityListItemData);
        }
    }

    @Override
    public void addItem(DiaryActivityItem item) {
        adapter.markDone(item);
    }

    @Override
    public void removeItem(DiaryActivityItem item) {
        adapter.markUndone(item);
    }

    @Override
    public void notifyItemMoved(int from, int to) {
        // Only notifies the adapter. The backing list must already have been swapped, as
        // `onItemMoved` does.
        adapter.notifyItemMoved(from, to);
    }

    @Override
    public void openPlayer(List<ActivityIdentifier> identifiers) {
        // Opens the player for the given activities in order, with a push-in-from-right
        // transition.
        navigator.launchActivity(ActivityPlayerActivity.createIntent(navigator.activity, identifiers), TransitionAnimation.PUSH_IN_FROM_RIGHT);
    }

    @Override
    public void applyItemAnimator(ActivityListItemAnimator animator) {
        mList.setItemAnimator(animator);
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        // Tooltips come from the visible rows of the list, so this returns nothing useful before
        // the list is laid out.
        return mList.getTooltips();
    }

    /**
     * Static nested listener that holds the fragment explicitly. On refresh it starts an
     * `ACTIVITY_SYNC` through the presenter's sync manager.
     */
    static final class SyncOnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        final ActivityDiaryDayFragment fragment;

        SyncOnRefreshListener(ActivityDiaryDayFragment activityDiaryDayFragment) {
            this.fragment = activityDiaryDayFragment;
        }

        @Override
        public final void onRefresh() {
            this.fragment.presenter.syncManager.startSync(SyncService.SyncAction.ACTIVITY_SYNC);
        }
    }
}
