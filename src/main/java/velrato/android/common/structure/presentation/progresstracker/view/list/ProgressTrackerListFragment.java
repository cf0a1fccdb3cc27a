/*
 * A list screen that shows tracked body metric entries and carries out the view side of a
 * presenter, which a subclass supplies along with the adapter. Creating the view attaches the
 * adapter, and once the view exists the presenter gets this view and is started. Each onResume
 * subscribes the presenter's listeners to the app event streams, and each onPause stops it and
 * unsubscribes them all. Edit mode is an action mode on the activity whose menu buttons fire
 * events on the presenter's current time-frame entries.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import velrato.android.common.AppResources;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.presentation.progresstracker.MetricSelectionEvents;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerEvents;
import velrato.android.common.structure.presentation.progresstracker.support.list.DataChangedListener;
import velrato.android.common.structure.presentation.progresstracker.support.list.EntryRemovedListener;
import velrato.android.common.structure.presentation.progresstracker.support.list.SavedListener;
import velrato.android.common.structure.presentation.progresstracker.support.list.ProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.support.list.ResetListener;

import java.util.Iterator;
import java.util.List;

import rx.Subscription;

/**
 * Displays a list of entries of tracked body metrics.
 */
public abstract class ProgressTrackerListFragment extends Fragment implements ProgressTrackerView {

    private TextView noDataView;
    private RecyclerView trackerList;

    /**
     * Not null only while the edit-mode action bar is showing; the edit-item and finish calls
     * check it.
     */
    private ActionMode actionMode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.Layout.progress_tracker_list, container, false);
        noDataView = (TextView) view.findViewById(AppResources.Id.no_data);
        trackerList = (RecyclerView) view.findViewById(AppResources.Id.tracker_list);
        trackerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getAdapter is called again by setData and the checkbox methods, so a subclass must
        // return the same adapter each time or those changes will not reach the list.
        trackerList.setAdapter(getAdapter());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ProgressTrackerPresenter mPresenter = getPresenter();

        // View
        mPresenter.view = this;

        mPresenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        ProgressTrackerPresenter mPresenter = getPresenter();

        // Subscriptions are added on every resume and all are removed on the next pause, so
        // listeners are only active while the fragment is in the foreground.
        mPresenter.subscriptions.add(ProgressTrackerEvents.onMetricReset(mPresenter.new LoadListener()));
        mPresenter.subscriptions.add(ProgressTrackerEvents.onRefresh(mPresenter.new LoadListener()));
        mPresenter.subscriptions.add(ProgressTrackerEvents.onDataChanged(new DataChangedListener(mPresenter)));
        mPresenter.subscriptions.add(MetricSelectionEvents.onSelection(mPresenter.new SelectionListener()));
        mPresenter.subscriptions.add(ProgressTrackerEvents.onSaved(new SavedListener(mPresenter)));
        mPresenter.subscriptions.add(ProgressTrackerEvents.onReset(new ResetListener(mPresenter)));
        mPresenter.subscriptions.add(ProgressTrackerEvents.onEntryRemoved(new EntryRemovedListener(mPresenter)));
    }

    @Override
    public void onPause() {
        super.onPause();
        ProgressTrackerPresenter mPresenter = getPresenter();
        // The presenter is stopped before its listeners are unsubscribed.
        mPresenter.stop();

        for (Subscription subscription : mPresenter.subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        // Clearing the list stops the next onResume from adding to subscriptions that are already
        // closed.
        mPresenter.subscriptions.clear();
    }

    @Override
    public final void showNoData() {
        noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideNoData() {
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public final void showList() {
        trackerList.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideList() {
        trackerList.setVisibility(View.GONE);
    }

    @Override
    public final void setData(List<BodyMetric> items, BodyMetricDefinition bodyMetricDefinition) {
        // The list reference is stored as given, not copied, and a full refresh then rebinds every
        // row.
        getAdapter().bodyMetricDefinition = bodyMetricDefinition;
        getAdapter().items = items;
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public final void startEditMode() {
        // Needs an attached activity, since getActivity is dereferenced without a check.
        actionMode = getActivity().startActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                mode.getMenuInflater().inflate(AppResources.Menu.menu_progress_tracker_edit_mode, menu);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false tells the action mode that nothing in the menu changed.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // Edit takes only the first of the presenter's time-frame entries and fires it as
                // an added entry; when there are no entries, nothing is fired.
                if (item.getItemId() == AppResources.Id.menu_edit) {
                    BodyMetric entry = null;
                    Iterator<BodyMetric> it = getPresenter().bodyMetricPresenter.timeFrame.entries.iterator();
                    if (it.hasNext()) {
                        entry = it.next();
                    }
                    if (entry != null) {
                        ProgressTrackerEvents.fireEntryAdded(entry);
                    }
                } else if (item.getItemId() == AppResources.Id.menu_delete) {
                    // Delete fires the whole collection of time-frame entries in one event.
                    ProgressTrackerEvents.fireEntries(getPresenter().bodyMetricPresenter.timeFrame.entries);
                }
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Runs whether the user closes the bar or finishEditMode ends it, so the
                // presenter's selection is always cleared when edit mode ends.
                actionMode = null;
                getPresenter().clearSelection();
            }
        });
    }

    @Override
    public final boolean finishEditMode() {
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
            return true;
        }
        return false;
    }

    @Override
    public final void showCheckBoxes() {
        ProgressTrackerAdapter adapter = getAdapter();
        // A full refresh is needed because checkbox visibility and row clickability are applied
        // only while rows are bound.
        adapter.editMode = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void hideCheckBoxes() {
        ProgressTrackerAdapter adapter = getAdapter();
        adapter.editMode = false;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showEditItem() {
        if (actionMode != null) {
            // Index 0 is the first item of the inflated edit-mode menu, so this depends on the
            // edit item staying first in that menu.
            actionMode.getMenu().getItem(0).setVisible(true);
        }
    }

    @Override
    public final void hideEditItem() {
        if (actionMode != null) {
            actionMode.getMenu().getItem(0).setVisible(false);
        }
    }

    /**
     * Entries of a locked metric stay visible but dimmed, and their rows can't be used.
     */
    @Override
    public final void showProOverlay() {
        // Alpha 0.3 draws the list at 30 percent opacity.
        trackerList.setAlpha(0.3f);
        trackerList.setEnabled(false);
    }

    @Override
    public final void hideProOverlay() {
        // Restores full opacity and input.
        trackerList.setAlpha(1f);
        trackerList.setEnabled(true);
    }

    /**
     * Called in several lifecycle and action-mode callbacks; the same presenter must come back
     * each time so its view and subscriptions stay consistent.
     */
    public abstract ProgressTrackerPresenter getPresenter();

    public abstract ProgressTrackerAdapter getAdapter();
}
