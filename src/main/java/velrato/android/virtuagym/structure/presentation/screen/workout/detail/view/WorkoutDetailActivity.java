/*
 * Shows one workout plan definition: a collapsing toolbar with a cover image, a list of its
 * activities headed by a duration header, an options menu for edit, copy and delete, and a
 * floating action menu for scheduling the workout once or repeatedly. The activity is the view of
 * WorkoutDetailPresenter. onCreate wires the views, gets its fields from the component, registers
 * itself with the presenter and starts the first load; onResume reloads and subscribes to sync,
 * and onPause clears the presenter's subscriptions. The plan's local id and the selected date live
 * in the intent extras, which are saved and restored across recreation. Several actions reach
 * straight into presenter fields (navigator, interactor, subscriptions), build their Rx chains
 * here and hand results to presenter action classes.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionMenu;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.activityinstance.write.SaveActivityInstancesFunc;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.ui.dialog.ConfirmationDialog;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.navigation.TransitionAnimation;
import velrato.android.virtuagym.structure.presentation.palette.PaletteHelper;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.HeaderItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutDetailManager;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.SingleWorkoutScheduler;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutDetailPresenterInteractor;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutScheduler;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view.WorkoutDetailActivityActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter$6;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.adapter.WorkoutDetailAdapter;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemData;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay;
import velrato.android.virtuagym.structure.presentation.widget.dialog.workout.WorkoutScheduleDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.view.View;

public class WorkoutDetailActivity extends ToolbarActivity implements WorkoutDetailView, ActivityListItemViewHolder.ItemClickListener, TooltipManager.TooltipProvider {

    /**
     * Set by the members injector during onCreate and null before ComponentProvider.inject runs,
     * so nothing that uses them may run earlier.
     */
    WorkoutDetailPresenter presenter;
    ImageLoader imageLoader;
    DialogFactory dialogFactory;

    /**
     * The same keys serve the launch intent and the saved state bundle, so restored values can be
     * written back into the intent under the same names.
     */
    private static final String EXTRA_SELECTED_DATE = "extra_selected_date";
    private static final String EXTRA_PLAN_DEFINITION_LOCAL_ID = "extra_plan_definition_local_id";

    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.collapsing_toolbar) CollapsingToolbarLayout mCollapsingToolbarLayout;
    @InjectView(R.id.cover_image) ImageView mCoverImage;
    @InjectView(R.id.list) RecyclerView mActivityList;
    @InjectView(R.id.fab_menu) FloatingActionMenu mFabMenu;

    private WorkoutDetailAdapter activityAdapter;

    /**
     * Read by onPrepareOptionsMenu; the show*Option methods turn them on, and nothing in this
     * class sets them back to false.
     */
    private boolean menuEditVisible = false;
    private boolean menuCopyVisible = false;
    private boolean menuDeleteVisible = false;

    /**
     * Opens the detail of a tapped activity; the cast expects every item passed here to be an
     * ActivityListItem. The activity id, its definition id and the selected date go into the child
     * intent, which the presenter's navigator launches with a push-from-right animation.
     */
    @Override
    public final void onItemClick(ActivityListItemData item) {
        final ActivityListItem activityListItem = (ActivityListItem) item;
        final ActivityNavigator navigator = presenter.navigator;
        final long activityId = activityListItem.activityId;
        final long actDefId = activityListItem.actDefId;
        final DateTime selectedDate = presenter.view.getSelectedDate();
        navigator.launchActivity(WorkoutDetailActivityActivity.createIntent(navigator.activity, activityId, actDefId, selectedDate),
                TransitionAnimation.PUSH_IN_FROM_RIGHT);
    }

    /**
     * Records the screen name and the selected date with CrashReporter before building the intent.
     * The date is stored as epoch millis and read back by getSelectedDate; selectedDate must not
     * be null, since toDate and toMillis are called on it.
     */
    public static Intent createIntent(Context context, long planDefinitionLocalId, DateTime selectedDate) {
        // Track info
        CrashReporter.reportWithoutApiKey("Screen", "WorkoutDetail");
        CrashReporter.reportWithoutApiKey("Selected date", selectedDate.toDate().toString());

        final Intent intent = new Intent(context, WorkoutDetailActivity.class);
        intent.putExtra(EXTRA_PLAN_DEFINITION_LOCAL_ID, planDefinitionLocalId);
        intent.putExtra(EXTRA_SELECTED_DATE, selectedDate.toMillis());
        return intent;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks the views up in it.
        setContentView(R.layout.activity_workout_detail);

        ButterKnife.inject(this);

        setTranslucentToolbar(mToolbar);
        setUpNavigation(mToolbar);

        mCollapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        // The title stays empty until setToolbarTitle receives the plan name.
        mCollapsingToolbarLayout.setTitle("");

        mActivityList.setLayoutManager(new LinearLayoutManager(this));
        activityAdapter = new WorkoutDetailAdapter(this);
        mActivityList.setAdapter(activityAdapter);

        mFabMenu.setIconAnimated(false);

        // Taps on the main FAB button go through FabMenuClickListener, which may show the plan
        // header instead of opening the menu.
        mFabMenu.setOnMenuButtonClickListener(new FabMenuClickListener(this));

        // Fills presenter, imageLoader and dialogFactory; every step below depends on them.
        ComponentProvider.get(this).inject(this);

        // The presenter calls back through view and coverWidgetListener, so both are set before
        // its first observable is built.
        presenter.view = this;
        presenter.coverWidgetListener = this;
        // Both scrims take the plan repository's colour first; a colour from the cover image can
        // arrive later.
        presenter.view.setStatusBarColor2(presenter.planRepository.getColor());
        presenter.view.setContentScrimColor(presenter.planRepository.getColor());
        // The first load runs once per creation, and its subscription goes into
        // presenter.subscriptions so that onPause can clear it.
        final Subscription subscription = presenter.createWorkoutObservable()
                .subscribe(new WorkoutDetailPresenter.ScreenShownAction(presenter), presenter.errorLoggingAction);
        presenter.subscriptions.add(subscription);
        // findFragmentByTag returns null on a first start or when no schedule dialog was open, and
        // then there is nothing to reconnect.
        WorkoutScheduleDialog scheduleDialog = (WorkoutScheduleDialog) getSupportFragmentManager().findFragmentByTag(WorkoutScheduleDialog.TAG);
        if (scheduleDialog != null) {
            setScheduleListener(scheduleDialog);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Copies the saved date and plan id back into the intent before the base restore, because
        // getSelectedDate and getPlanDefinitionLocalId read only the intent.
        final long selectedDate = savedInstanceState.getLong(EXTRA_SELECTED_DATE);
        final long planDefinitionLocalId = savedInstanceState.getLong(EXTRA_PLAN_DEFINITION_LOCAL_ID);

        getIntent().putExtra(EXTRA_SELECTED_DATE, selectedDate);
        getIntent().putExtra(EXTRA_PLAN_DEFINITION_LOCAL_ID, planDefinitionLocalId);

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume; the sync listener is registered anew each time because onPause
        // clears it along with the other subscriptions.
        presenter.loadWorkoutDetail();
        presenter.subscriptions.add(SyncBus.subscribeSyncListener(new WorkoutDetailPresenter.SyncReloadListener(presenter)));
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Saved as millis, matching the intent extras that onRestoreInstanceState writes back.
        outState.putLong(EXTRA_SELECTED_DATE, getSelectedDate().toMillis());
        outState.putLong(EXTRA_PLAN_DEFINITION_LOCAL_ID, getPlanDefinitionLocalId());

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Empties the presenter's subscription set, which holds the first load, the sync listener,
        // palette work and a pending delete; dismissAll also hides any cover tooltip still shown,
        // such as the FAB one.
        presenter.subscriptions.clear();
        presenter.coverWidget.dismissAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this mCoverImage is null, which the image load callback checks before using it.
        ButterKnife.reset(this);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_workout_details_custom, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // Show/hide options based on custom workout information
        menu.findItem(R.id.menu_edit).setVisible(menuEditVisible);
        menu.findItem(R.id.menu_copy).setVisible(menuCopyVisible);
        menu.findItem(R.id.menu_delete).setVisible(menuDeleteVisible);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with a slide out to the right.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public final void showEditOption() {
        // Each show*Option sets its flag and invalidates the menu, so onPrepareOptionsMenu runs
        // again with the new visibility.
        menuEditVisible = true;
        supportInvalidateOptionsMenu();
    }

    @Override
    public final void showCopyOption() {
        menuCopyVisible = true;
        supportInvalidateOptionsMenu();
    }

    @Override
    public final void showDeleteOption() {
        menuDeleteVisible = true;
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_edit:
                // Edit needs the interactor's plan definition to be loaded; its local id is
                // unboxed with longValue for the editor.
                presenter.navigator.openWorkoutEditor(presenter.interactor.planDefinition.id.longValue());
                return true;
            case R.id.menu_copy: {
                // The copier's WorkoutLoader, built from the current plan definition, is the
                // source of the copy, and WorkoutDetailPresenter$6 receives its result.
                final WorkoutDetailManager copier = new WorkoutDetailManager();
                final PlanDefinition planDefinition = presenter.interactor.planDefinition;
                // The copy runs on the io scheduler, and delivery is pinned to the main thread.
                Observable.create(copier.new WorkoutLoader(planDefinition))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WorkoutDetailPresenter$6(presenter));
                return true;
            }
            case R.id.menu_delete:
                // Here delete only asks for confirmation; removal happens in the OK handler of
                // showDeleteConfirmation.
                presenter.view.showDeleteConfirmation();
                return true;
            default:
        }
        // Ids not handled above go to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final long getPlanDefinitionLocalId() {
        // Returns 0 when the extra is missing.
        return getIntent().getLongExtra(EXTRA_PLAN_DEFINITION_LOCAL_ID, 0);
    }

    @Override
    public final DateTime getSelectedDate() {
        // Falls back to the current time when the extra is missing, so a launch without a date
        // shows today.
        return DateTime.ofMillis(getIntent().getLongExtra(EXTRA_SELECTED_DATE, System.currentTimeMillis()));
    }

    @Override
    public final void setStatusBarColor2(int color) {
        // Sets the scrim drawn behind the status bar when the toolbar collapses.
        mCollapsingToolbarLayout.setStatusBarScrimColor(color);
    }

    @Override
    public final void setContentScrimColor(int color) {
        mCollapsingToolbarLayout.setContentScrimColor(color);
    }

    @Override
    public final void setActivities(List<ListItem> activities) {
        // A null list is replaced by an empty one, so updateItemDuration never receives a null
        // list from here.
        if (activities == null) {
            activityAdapter.items = new ArrayList<>();
        } else {
            activityAdapter.items = activities;
        }
        activityAdapter.notifyDataSetChanged();
    }

    @Override
    public final void setToolbarTitle(String title) {
        mCollapsingToolbarLayout.setTitle(title);
    }

    /**
     * Works only once setActivities has put a HeaderItem at index 0, since the cast fails
     * otherwise; an empty list is left untouched.
     */
    @Override
    public final void updateItemDuration(int duration) {
        // The first item of the list is the header that shows the duration
        if (!activityAdapter.items.isEmpty()) {
            ((HeaderItem) activityAdapter.items.get(0)).duration = duration;
            activityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void loadCoverImage(String coverImage) {
        // The default thumbnail shows while loading and again if loading fails; EmptyCallback
        // leaves onError empty, so only a successful load reaches the palette step.
        imageLoader
                .load(coverImage)
                .fit()
                .placeholder(R.drawable.img_workoutplan_default_thumb)
                .error(R.drawable.img_workoutplan_default_thumb)
                .into(mCoverImage, new com.squareup.picasso.Callback.EmptyCallback() {
                    @Override
                    public final void onSuccess() {
                        // The field is null when the activity was destroyed before the image
                        // arrived.
                        if (mCoverImage != null) {
                            // The loaded drawable is cast to BitmapDrawable for its bitmap, which
                            // is then wrapped in a new drawable using the presenter's resources.
                            Bitmap bitmap = ((BitmapDrawable) mCoverImage.getDrawable()).getBitmap();
                            final WorkoutDetailPresenter presenter = WorkoutDetailActivity.this.presenter;
                            final WorkoutDetailPresenter.HeaderColorAction onPaletteGenerated = new WorkoutDetailPresenter.HeaderColorAction(presenter);
                            final Drawable drawable = new BitmapDrawable(presenter.resourceProvider.getResources(), bitmap);
                            final PaletteHelper paletteHelper = presenter.planCoverLoader;

                            // Draw the drawable on a bitmap of at least 1x1 pixels
                            final int intrinsicWidth = drawable.getIntrinsicWidth();
                            // For example, an intrinsic size of -1 by 300 gives a 1 by 300 bitmap,
                            // since createBitmap rejects a width or height of zero or less.
                            final int width = intrinsicWidth <= 0 ? 1 : intrinsicWidth;
                            final int intrinsicHeight = drawable.getIntrinsicHeight();
                            final Bitmap drawableBitmap = Bitmap.createBitmap(width, intrinsicHeight > 0 ? intrinsicHeight : 1,
                                    Bitmap.Config.ARGB_8888);
                            final Canvas canvas = new Canvas(drawableBitmap);
                            // The bounds match the canvas, so the drawable is scaled to fill the
                            // whole bitmap.
                            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            drawable.draw(canvas);

                            // A PaletteCallback built from the redrawn bitmap is subscribed on the
                            // io scheduler; HeaderColorAction receives its result on the main
                            // thread, errors go to the presenter's logging action, and the
                            // subscription is kept for onPause.
                            final Subscription subscription = Observable.create(paletteHelper.new PaletteCallback(drawableBitmap))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(onPaletteGenerated, presenter.errorLoggingAction);
                            presenter.subscriptions.add(subscription);
                        }
                    }
                });
    }

    @Override
    public final void showDeleteConfirmation() {
        // The OK handler below chooses between updating the plan row and removing it.
        ConfirmationDialog confirmationDialog = dialogFactory.createConfirmationDialog(R.string.dialog_workout_confirm_delete_title, R.string.dialog_workout_confirm_delete_message);
        confirmationDialog.listener = new OkCancelDialog.OkCancelListener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                final PlanDefinition planDefinition = presenter.interactor.planDefinition;
                final Observable<Integer> deleteObservable;
                // Plans known to the server are marked as deleted, local-only plans are removed
                if (planDefinition.planId != null) {
                    ContentValues values = new ContentValues();
                    values.put("deleted", Integer.valueOf(1));
                    // Only the deleted column is written, on the row found by the plan's local id.
                    deleteObservable = PlanDao.update(values, planDefinition.id);
                } else {
                    deleteObservable = PlanDao.delete(planDefinition);
                }
                // FinishAction subscribes to the delete result, and the dialog is dismissed at
                // once without waiting for it.
                presenter.subscriptions.add(deleteObservable.subscribe(new WorkoutDetailPresenter.FinishAction(presenter)));
                dialog.dismiss();
            }

            @Override
            public void onCancelClicked(Dialog dialog) {
                // cancel rather than dismiss, so any cancel listener on the dialog also fires.
                dialog.cancel();
            }
        };
        confirmationDialog.show();
    }

    @Override
    public final void openFabMenu() {
        mFabMenu.open(true);
    }

    @Override
    public final void showCustomPlanUnavailable() {
        Toast.makeText(this, R.string.workout_available_custom_plan, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showWorkoutDialog(final String planName, final int planDefinitionId) {
        // The dialog gets the selected date, the local plan id and the plan's name and id, and its
        // listener is set before it is shown.
        final WorkoutScheduleDialog dialog = WorkoutScheduleDialog.newInstance(getSelectedDate(), getPlanDefinitionLocalId(), planName, planDefinitionId);
        setScheduleListener(dialog);
        WorkoutScheduleDialog.show(getSupportFragmentManager(), dialog);
    }

    /**
     * Also run in onCreate for a dialog the fragment manager restored, whose listener is not kept.
     */
    private void setScheduleListener(final WorkoutScheduleDialog dialog) {
        // On confirmation the chosen start date, end date and weekdays are read from the dialog
        // and passed to WorkoutScheduler for the current plan; ScheduleOnDateAction gets the start
        // date together with the result.
        dialog.listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                final DateTime startDate = dialog.startDate;
                final DateTime endDate = dialog.endDate;
                final Set<Integer> weekdays = dialog.weekdays;
                new WorkoutScheduler().schedule(presenter.interactor.planDefinition.id, startDate, endDate, weekdays)
                        .subscribe(new WorkoutDetailPresenter.ScheduleOnDateAction(presenter, startDate));
            }
        };
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        final ArrayList<Tooltip> tooltips = new ArrayList<>();

        // A single tooltip anchored on the FAB menu icon and shown above it; its id
        // workout_detail_fab is the one FabMenuClickListener dismisses.
        final Tooltip tooltip = new Tooltip("workout_detail_fab", getResources().getString(R.string.tooltip_workout_details_fab), mFabMenu.getMenuIconView(),
                TooltipDisplay.TooltipPosition.TOP, true);
        tooltips.add(tooltip);

        return tooltips;
    }

    @Override
    public final void closeFabMenu() {
        mFabMenu.close(true);
    }

    @OnClick(R.id.menu_item_workout_schedule_repeated)
    public void onFabItemRepeatedClicked() {
        presenter.view.closeFabMenu();
        presenter.showPlanHeader();
    }

    @OnClick(R.id.menu_item_workout_schedule_once)
    public void onFabItemOnceClicked() {
        closeFabMenu();
        presenter.view.closeFabMenu();
        final WorkoutDetailPresenterInteractor interactor = presenter.interactor;
        final DateTime selectedDate = presenter.view.getSelectedDate();
        final SingleWorkoutScheduler scheduler = new SingleWorkoutScheduler();
        final PlanDefinition planDefinition = interactor.planDefinition;
        final Long localId = planDefinition.id;
        scheduler.activityRepository.findAllByPlanDefinition(localId)
                .flatMap(scheduler.new CreateInstancesFunc(planDefinition, selectedDate))
                .flatMap(new SaveActivityInstancesFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(interactor.new ScheduleResultHandler())
                .subscribe(new WorkoutDetailPresenter.AddWorkoutAction(presenter));
    }

    /**
     * Handles taps on the FAB menu's main button. It hides the FAB tooltip, then lets the
     * presenter show the plan header when the plan has several days, or else opens the menu
     * directly. It reads the activity's injected presenter at click time, so it works even though
     * it is created before injection.
     */
    static final class FabMenuClickListener implements View.OnClickListener {
        final WorkoutDetailActivity detailActivity;

        FabMenuClickListener(WorkoutDetailActivity detailActivity) {
            this.detailActivity = detailActivity;
        }

        @Override
        public final void onClick(final View view) {
            WorkoutDetailPresenter presenter = detailActivity.presenter;
            presenter.coverWidget.dismiss("workout_detail_fab");

            if (presenter.interactor.hasMultipleDays()) {
                presenter.showPlanHeader();
            } else {
                presenter.view.openFabMenu();
            }
        }
    }
}
