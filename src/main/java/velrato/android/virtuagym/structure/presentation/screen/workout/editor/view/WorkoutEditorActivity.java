/*
 * Hosts the workout editor screen, which has a toolbar, a reorderable and checkable list of a
 * plan's activities, an empty-state view, a loader and an add button. The activity builds the
 * views and list adapter, injects its presenter and points the presenter at itself; the presenter
 * then drives the screen through the WorkoutEditorView methods. The plan being edited is named by
 * two intent extras, copied into and back from saved state so they survive recreation. onResume
 * loads the list and subscribes to sync events, and onPause ends selection mode and clears the
 * presenter's subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.data.ListSizeEmitter;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.navigation.TransitionAnimation;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject.WorkoutEditorActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject.WorkoutEditorLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject.ActivityFunc;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.PlanNameAction;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.SyncListener;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorPresenter;
import velrato.android.virtuagym.structure.presentation.selection.SelectableList;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemAdapter;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemData;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderBuilder;
import velrato.android.virtuagym.structure.presentation.widget.reorder.touch.DragTouchCallback;
import velrato.android.virtuagym.structure.presentation.widget.reorder.touch.HolderCallback;
import velrato.android.virtuagym.structure.presentation.widget.dialog.workout.EditWorkoutDetailsDialog;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.Observable;

/**
 * Acts as its own list listener: item clicks, checkbox changes, drag moves and drag starts all
 * arrive here and are passed on to the presenter's selection list and loader.
 */
public class WorkoutEditorActivity extends ToolbarActivity implements WorkoutEditorView, ActivityListItemViewHolder.ItemClickListener, ActivityListItemViewHolder.CheckedChangeListener, DragTouchCallback.DragListener, HolderCallback {

    /**
     * Filled by member injection in onCreate and null until then, so no presenter call may run
     * before that point.
     */
    WorkoutEditorPresenter presenter;

    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.no_content) NoContentView mNoContentView;
    @InjectView(R.id.list) WorkoutEditorRecyclerView mList;
    @InjectView(R.id.loader) BrandAwareLoader mLoader;
    @InjectView(R.id.fab) WorkoutEditorFAB mFab;

    private ActivityListItemAdapter<WorkoutEditorActivityItem> adapter;
    /**
     * Whether the edit menu item is shown; it stays false until enableEditMenu, and it is read
     * each time the menu is prepared.
     */
    private boolean editMenuVisible;

    /**
     * Builds the launch intent with the given plan id and a day id of 0, after passing the screen
     * name to CrashReporter.
     */
    public static Intent createIntent(Context context, long planDefinitionLocalId) {
        CrashReporter.reportWithoutApiKey("Screen", "WorkoutEditor");

        Intent intent = new Intent(context, WorkoutEditorActivity.class);
        intent.putExtra("extra_plan_definition_local_id", planDefinitionLocalId);
        // The literal 0 is an int, so it is stored as an int extra, matching getIntExtra in
        // getPlanDefinitionDayId.
        intent.putExtra("extra_plan_definition_day_id", 0);
        return intent;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_editor);
        // Must follow setContentView so the annotated view fields can be found in the inflated
        // layout.
        ButterKnife.inject(this);

        setSupportActionBar(mToolbar);
        // The title stays blank until the presenter supplies the plan name through
        // setToolbarTitle.
        getSupportActionBar().setTitle(null);
        setUpNavigation(mToolbar);

        mNoContentView.hideImage();
        mNoContentView.setText(R.string.no_content_workout_editor_no_activities);

        // Every row holder reports checkbox changes, drag starts and item clicks back to this
        // activity; the drag starter is this activity, whose onHolder starts the drag on the list.
        ActivityListItemViewHolderBuilder builder = new ActivityListItemViewHolderBuilder()
                .setCheckedListener(this)
                .setDragStarter(this)
                .setItemClickListener(this);

        adapter = new ActivityListItemAdapter<>(builder);
        // Moves during a drag come back through onItemMoved, and the end of a drag comes back
        // through onDragFinished.
        mList.setDragAndDropListener(this);
        mList.setAdapter(adapter);

        // Injection fills presenter, and the lines after it depend on that, so they must stay
        // after this call. A fresh SelectableList replaces any earlier selection each time the
        // activity is created.
        ComponentProvider.get(this).inject(this);
        presenter.view = this;
        presenter.selectableList = new SelectableList<>();
        presenter.analyticsTracker.track(new ScreenEvent(ScreenName.WORKOUT_EDITOR));
    }

    /**
     * Copies the saved ids back into the intent before the base restore runs. This way
     * getPlanDefinitionLocalId and getPlanDefinitionDayId, and so the load in onResume, see the
     * same plan after the activity is recreated.
     */
    @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
        long planDefinitionLocalId = savedInstanceState.getLong("extra_plan_definition_local_id");
        int planDefinitionDayId = savedInstanceState.getInt("extra_plan_definition_day_id");
        getIntent().putExtra("extra_plan_definition_local_id", planDefinitionLocalId);
        getIntent().putExtra("extra_plan_definition_day_id", planDefinitionDayId);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, not only on the first start.
        presenter.loadWorkouts();
        // The sync subscription is added to presenter.subscriptions, which onPause clears, so a
        // new listener is added for each resumed period.
        presenter.subscriptions.add(SyncBus.subscribeSyncListener(new SyncListener(presenter)));
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        outState.putLong("extra_plan_definition_local_id", getPlanDefinitionLocalId());
        outState.putInt("extra_plan_definition_day_id", getPlanDefinitionDayId());
        super.onSaveInstanceState(outState);
    }

    @Override public void onPause() {
        super.onPause();
        // Ends any active selection mode before the screen leaves the foreground. The clear also
        // takes in any subscription still held, including a pending save from the edit dialog or a
        // reorder write.
        presenter.modifyModeView.finish();
        presenter.subscriptions.clear();
        presenter.tooltipManager.dismissAll();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_workout_editor, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem editMenuItem = menu.findItem(R.id.menu_edit);
        // Hidden until enableEditMenu sets the flag and invalidates the menu, which makes the
        // system call this method again.
        editMenuItem.setVisible(editMenuVisible);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.menu_edit:
                // Opens the details dialog with the presenter's current plan definition.
                presenter.view.showEditWorkoutDialog(presenter.planDefinition);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Applies the exit animation after finishing, on every path that closes this screen through
     * finish.
     */
    @Override public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override public void showList() {
        mList.setVisibility(View.VISIBLE);
    }

    @Override public void hideList() {
        mList.setVisibility(View.GONE);
    }

    @Override public void showNoContent() {
        mNoContentView.setVisibility(View.VISIBLE);
    }

    @Override public void hideNoContent() {
        mNoContentView.setVisibility(View.GONE);
    }

    /**
     * invalidateOptionsMenu makes the system rerun onPrepareOptionsMenu, which reads the flag.
     */
    @Override public void enableEditMenu() {
        editMenuVisible = true;
        invalidateOptionsMenu();
    }

    /**
     * Shows a dialog prefilled with the plan's name and description. OK writes the edited values
     * to the loader's plan definition and saves it; Cancel only cancels the dialog.
     */
    @Override public final void showEditWorkoutDialog(PlanDefinition planDefinition) {
        OkCancelDialog.Listener listener = new OkCancelDialog.Listener() {
            @Override public final void onOkClicked(Dialog dialog) {
                EditWorkoutDetailsDialog detailsDialog = (EditWorkoutDetailsDialog) dialog;
                String name = EditWorkoutDetailsDialog.getTextOrEmpty(detailsDialog.mWorkoutNameField);
                String description = EditWorkoutDetailsDialog.getTextOrEmpty(detailsDialog.mWorkoutDescriptionField);
                PlanNameAction onSaved = new PlanNameAction(presenter);
                WorkoutEditorLoader model = presenter.loader;
                // The edits go to presenter.loader.activity, not to the planDefinition argument,
                // and touch is called after each setter.
                model.activity.setName(name);
                model.activity.touch();
                model.activity.setDescription(description);
                model.activity.touch();

                // Store the changed plan definition, then hand it on to the model
                PlanDefinition changedDefinition = model.activity;
                // The plan is mapped to its stored form and updated by its id. The result passes
                // through ActivityFunc, built with the loader, and then reaches PlanNameAction on
                // the Android main thread; errors go to the presenter's logging action.
                Subscription subscription = PlanDao.update(PlanDefinitionMapper.map(changedDefinition), changedDefinition.id)
                        .map(new ActivityFunc(model))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(onSaved, presenter.errorLoggingAction);
                // Held by the presenter so that onPause can clear it.
                presenter.subscriptions.add(subscription);
                // The dialog closes at once, without waiting for the save to complete.
                dialog.dismiss();
            }

            @Override public final void onCancelClicked(Dialog dialog) {
                dialog.cancel();
            }
        };
        EditWorkoutDetailsDialog dialog = new EditWorkoutDetailsDialog(this, planDefinition.name, planDefinition.description);
        dialog.listener = listener;
        dialog.show();
    }

    @Override public void setToolbarTitle(String name) {
        getSupportActionBar().setTitle(name);
    }

    @Override public void setItems(List<WorkoutEditorActivityItem> items) {
        adapter.setItems(items);
    }

    /**
     * Returns 0 when the extra is absent.
     */
    @Override public long getPlanDefinitionLocalId() {
        return getIntent().getLongExtra("extra_plan_definition_local_id", 0L);
    }

    @Override public int getPlanDefinitionDayId() {
        return getIntent().getIntExtra("extra_plan_definition_day_id", 0);
    }

    @Override public void hideLoader() {
        mLoader.setVisibility(View.GONE);
    }

    @Override public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override public void showItemMoved(int from, int to) {
        adapter.notifyItemMoved(from, to);
    }

    /**
     * Called with a row's holder to begin dragging that row in the list.
     */
    @Override public void onHolder(RecyclerView.ViewHolder holder) {
        mList.startDrag(holder);
    }

    @Override public final void onItemClick(ActivityListItemData data) {
        WorkoutEditorActivityItem item = (WorkoutEditorActivityItem) data;
        // isActionModeActive decides between changing the selection and navigating away.
        if (presenter.modifyModeView.presenter.isActionModeActive()) {
            // While selecting, a click toggles the selection of the item
            if (item.isSelected()) {
                // A selected item goes through onItemRemoved, and an unselected one goes through
                // toggleItem.
                presenter.onItemRemoved(item);
            } else {
                presenter.toggleItem(item);
            }
            // The whole list is redrawn so the row's checkbox matches the new selection.
            presenter.view.refreshList();
        } else {
            ActivityNavigator navigator = presenter.navigator;
            long localId = item.activityInstanceId;
            long definitionId = item.activityDefinitionId;
            // Opens the detail screen for this activity instance and definition, with a
            // push-in-from-right transition.
            navigator.launchActivity(ActivityDetailActivity.createIntent(navigator.activity, localId, definitionId),
                    TransitionAnimation.PUSH_IN_FROM_RIGHT);
        }
    }

    /**
     * Uses the same presenter calls as selection-mode clicks: checking calls toggleItem, and
     * unchecking calls onItemRemoved.
     */
    @Override public final void onCheckedChange(ActivityListItemData data, boolean isChecked) {
        WorkoutEditorActivityItem item = (WorkoutEditorActivityItem) data;
        if (isChecked) {
            presenter.toggleItem(item);
        } else {
            presenter.onItemRemoved(item);
        }
    }

    /**
     * Bound to the FAB by the view injector. It dismisses the add-activity tooltip shown on the
     * FAB, then opens the activity browser for this plan and day with request code 1 and null as
     * the last argument.
     */
    @OnClick(R.id.fab) public void onFabClicked() {
        presenter.tooltipManager.dismiss("workout_edit_add_activity");
        ActivityNavigator navigator = presenter.navigator;
        long planDefinitionLocalId = presenter.view.getPlanDefinitionLocalId();
        int planDefinitionDayId = presenter.view.getPlanDefinitionDayId();
        navigator.launchActivityForResult(ActivityBrowserActivity.createIntent(navigator.activity, planDefinitionLocalId, planDefinitionDayId), 1, null);
    }

    /**
     * Swaps the two entries in the presenter's list and tells the adapter about the move, keeping
     * the model order in step with the rows shown. For example, moves 0→1 and then 1→2 carry the
     * first item to index 2.
     */
    @Override public final void onItemMoved(int from, int to) {
        Collections.swap(presenter.selectableList.items, from, to);
        presenter.view.showItemMoved(from, to);
    }

    /**
     * Runs after a drag ends and rewrites every activity in the current list order, not just the
     * moved one.
     */
    @Override public final void onDragFinished() {
        List<WorkoutEditorActivityItem> items = presenter.selectableList.items;
        WorkoutEditorLoader model = presenter.loader;
        // A raw List that collects one Observable per item for ListSizeEmitter.
        List updates = new ArrayList<>();
        // Store the new position of every activity
        for (int i = 0; i < items.size(); i++) {
            WorkoutEditorActivityItem item = items.get(i);
            // Each item is looked up by its instance id and flatMapped through
            // ActivityIdTransformFunc built with its 1-based index, so index 0 gives 1 and index 2
            // gives 3.
            updates.add(model.activityEditor.findById(item.activityInstanceId).flatMap(model.new ActivityIdTransformFunc(i + 1)));
        }
        // Results are ignored through Actions.empty, and any error goes to the presenter's logging
        // action.
        Subscription subscription = Observable.create(new ListSizeEmitter(updates)).subscribe(rx.functions.Actions.empty(), presenter.errorLoggingAction);
        presenter.subscriptions.add(subscription);
    }

    /**
     * Gathers the FAB's tooltip first and then whatever the list offers for its visible rows.
     */
    @Override public ArrayList<Tooltip> collectTooltips() {
        ArrayList<Tooltip> tooltips = new ArrayList<>();
        tooltips.addAll(mFab.getTooltips());
        tooltips.addAll(mList.getTooltips());
        return tooltips;
    }
}
