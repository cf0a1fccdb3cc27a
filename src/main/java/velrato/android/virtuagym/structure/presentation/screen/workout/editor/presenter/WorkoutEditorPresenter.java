/*
 * Drives the workout editor screen for one plan day. loadWorkouts queries that day's activity
 * instances, pairs them with the plan definition from the loader, and pushes the result into
 * selectableList and the view. Tapping an item goes through toggleItem, which starts modify mode
 * with this presenter as its ModifyModePresenter.Listener. checkAll, uncheckAll, deleteSelected
 * and onActionModeFinished are the callbacks of that listener. Every Rx subscription created here
 * is collected in subscriptions, and failures go to errorLoggingAction.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

import android.os.Handler;

import velrato.android.common.structure.data.ListSizeEmitter;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQueryTask;
import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject.WorkoutEditorActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject.WorkoutEditorLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject.WorkoutEditorTableNames;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorView;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.modifymode.ModifyModePresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.modifymode.ModifyModeView;
import velrato.android.virtuagym.structure.presentation.selection.SelectableList;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public final class WorkoutEditorPresenter implements ModifyModePresenter.Listener {

    /**
     * These fields are filled by WorkoutEditorPresenterMembersInjector. view and selectableList
     * are not filled there, and must be set before loadWorkouts or any callback runs.
     */
    public WorkoutEditorLoader loader;

    ColorProvider colorProvider;

    public ActivityNavigator navigator;

    public TooltipManager tooltipManager;

    ResourceProvider resourceProvider;

    public ModifyModeView modifyModeView;

    public SyncBus syncBus;

    public AnalyticsTracker analyticsTracker;

    public WorkoutEditorView view;

    /**
     * Null until the first load completes; PlanWorkoutsFunc replaces it on each load.
     */
    public PlanDefinition planDefinition;

    public SelectableList<WorkoutEditorActivityItem> selectableList;
    /**
     * Every call to loadWorkouts or deleteSelected adds one subscription here.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    /**
     * All subscriptions here pass errors to this action instead of their success action.
     */
    public ErrorLoggingAction errorLoggingAction = new ErrorLoggingAction();

    @Override
    public final void checkAll() {
        this.selectableList.selectAll();
        // Asks the view to refresh so it shows the new selection state.
        this.view.refreshList();
    }

    @Override
    public final void uncheckAll() {
        this.selectableList.deselectAll();
        this.view.refreshList();
    }

    @Override
    public final void deleteSelected() {
        // Runs on the main thread and finishes modify mode.
        rx.functions.Action1 onDeleted = new rx.functions.Action1() {
            @Override
            public final void call(Object result) {
                WorkoutEditorPresenter.this.modifyModeView.finish();
            }
        };
        List<WorkoutEditorActivityItem> selectedItems = this.selectableList.getSelectedItems();
        WorkoutEditorLoader workoutEditorLoader = this.loader;
        ArrayList arrayList = new ArrayList();
        for (WorkoutEditorActivityItem workoutEditorActivityItem : selectedItems) {
            // Builds one observable per selected item: it looks up the activity instance by id,
            // then flatMaps it through ActivityTransformFunc.
            arrayList.add(workoutEditorLoader.activityEditor.findById(workoutEditorActivityItem.activityInstanceId).flatMap(workoutEditorLoader.new ActivityTransformFunc((byte) 0)));
        }
        // ListSizeEmitter receives the whole list of per-item observables. The work is subscribed
        // on the io scheduler and its result is observed on the main thread.
        Subscription subscription = Observable.create(new ListSizeEmitter(arrayList)).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onDeleted, this.errorLoggingAction);
        this.subscriptions.add(subscription);
    }

    @Override
    public final void onActionModeFinished() {
        // The selection is cleared before reloading, so the fresh list starts with nothing
        // selected.
        this.selectableList.deselectAll();
        loadWorkouts();
    }

    public final void loadWorkouts() {
        PlanWorkoutsFunc planWorkoutsFunc = new PlanWorkoutsFunc(this);
        // Both ids come from the view and limit the query to one plan day.
        long planDefinitionLocalId = this.view.getPlanDefinitionLocalId();
        int planDefinitionDayId = this.view.getPlanDefinitionDayId();
        WorkoutEditorTableNames workoutEditorTableNames = this.loader.tableNames;
        // The join is expressed as a WHERE condition between the two FROM tables. Rows are also
        // kept only when their timestamp is null.
        String joinCondition = WorkoutEditorTableNames.activityInstanceColumn("actdefid") + " = " + WorkoutEditorTableNames.activityDefinitionColumn("actdefid");
        // Undeleted activity instances of this plan day, joined with their definitions, in display order
        QueryBuilder.Query query = new QueryBuilder()
                .select(new String[]{WorkoutEditorTableNames.activityInstanceColumn("_id"), WorkoutEditorTableNames.activityInstanceColumn("actinstid"),
                        WorkoutEditorTableNames.activityInstanceColumn("reps"), WorkoutEditorTableNames.activityInstanceColumn("weights"),
                        WorkoutEditorTableNames.activityInstanceColumn("duration"), WorkoutEditorTableNames.activityInstanceColumn("kcal"),
                        WorkoutEditorTableNames.activityDefinitionColumn("name"), WorkoutEditorTableNames.activityDefinitionColumn("actdefid"),
                        WorkoutEditorTableNames.activityDefinitionColumn("thumbnail"), WorkoutEditorTableNames.activityDefinitionColumn("pro"),
                        WorkoutEditorTableNames.activityDefinitionColumn("activitytype")})
                .from("actinst", "activitydef")
                .appendClause("WHERE", joinCondition)
                .appendClause("AND", WorkoutEditorTableNames.activityInstanceColumn("plan_definition_local_id")).whereEquals(Long.valueOf(planDefinitionLocalId))
                .appendClause("AND", WorkoutEditorTableNames.activityInstanceColumn("timestamp")).isNull()
                .appendClause("AND", WorkoutEditorTableNames.activityInstanceColumn("dayid")).whereEquals(Integer.valueOf(planDefinitionDayId))
                .appendClause("AND", WorkoutEditorTableNames.activityInstanceColumn("deleted")).whereEquals(Integer.valueOf(0))
                .orderBy(WorkoutEditorTableNames.activityInstanceColumn("ord") + " ASC")
                .build();
        // zip waits for the mapped row list and for the result of loader.loadActivity.
        // PlanWorkoutsFunc casts that result to PlanDefinition. If either source errors,
        // PlanWorkoutsFunc is not called and errorLoggingAction receives the error.
        Subscription subscription = Observable.zip(new CursorQueryTask(query).observe().map(new CursorListMapper(workoutEditorTableNames.mapper)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()), this.loader.loadActivity(planDefinitionLocalId), planWorkoutsFunc).subscribe(new rx.functions.Action1() {
            @Override
            public final void call(Object result) {
                WorkoutEditorPresenter workoutEditorPresenter = WorkoutEditorPresenter.this;
                // new Handler() binds to the calling thread's Looper. Posting runs the tooltips in
                // a later message, after PlanWorkoutsFunc has updated the view.
                new Handler().post(new TooltipRunnable(workoutEditorPresenter));
            }
        }, this.errorLoggingAction);
        this.subscriptions.add(subscription);
    }

    public final void toggleItem(WorkoutEditorActivityItem workoutEditorActivityItem) {
        workoutEditorActivityItem.select();
        this.tooltipManager.dismiss("workout_edit_checkbox");
        // allChecked is set false when every item is selected and true otherwise, then the action
        // mode is invalidated.
        if (this.selectableList.allSelected()) {
            ModifyModePresenter modifyModePresenter = this.modifyModeView.presenter;
            modifyModePresenter.allChecked = false;
            modifyModePresenter.invalidateActionMode();
        } else {
            ModifyModePresenter modifyModePresenter = this.modifyModeView.presenter;
            modifyModePresenter.allChecked = true;
            modifyModePresenter.invalidateActionMode();
        }
        // Modify mode is started only once; later taps reuse the active mode.
        if (!this.modifyModeView.presenter.isActionModeActive()) {
            this.modifyModeView.start(this);
        }
    }

    public final void onItemRemoved(WorkoutEditorActivityItem workoutEditorActivityItem) {
        workoutEditorActivityItem.deselect();
        // Modify mode finishes once no item is left selected.
        if (this.selectableList.getSelectedItems().size() == 0) {
            this.modifyModeView.finish();
        }
    }
}
