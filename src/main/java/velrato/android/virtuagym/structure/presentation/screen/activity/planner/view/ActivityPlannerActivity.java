/*
 * Hosts one activity definition in three tabs (the detail fragment, statistics and muscle groups)
 * for either the calendar flow or the workout flow. The static intent builders put a flow type and
 * a nested flow-data bundle into the extras. onCreate passes those values on to the detail
 * fragment's factory, and save/restore copy both back onto the intent. onCreate also attaches
 * itself to the presenter, tracks a screen event and zips the definition lookup with its
 * instructions, whose result reaches the view through the presenter's listener. That subscription
 * is cleared in onDestroy.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.label.Label;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.structure.presentation.widget.tab.TabPagerAdapter;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.BrowserTab;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.view.ActivityPlannerDetailFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.model.PlannerLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.presenter.PlannerPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.virtuagym.ui.ActivityMuscleGroups;
import velrato.android.virtuagym.ui.activitystatistics.ActivityStatistics;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ActivityPlannerActivity extends ToolbarActivity implements ActivityPlannerView {

    PlannerPresenter presenter;
    /**
     * Builds the instructions dialog shown from the options menu.
     */
    DialogFactory dialog;

    @InjectView(R.id.tablayout) BrandAwareTabLayout mTabLayout;
    @InjectView(R.id.pager) ViewPager mViewPager;
    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    /**
     * Read by onPrepareOptionsMenu; it starts false, so the instructions item stays hidden until
     * showInstructionsMenu runs.
     */
    private boolean instructionsMenuVisible = false;

    /**
     * Uses the same keys as the detail fragment, so onCreate can forward the values unchanged.
     */
    public static Intent newIntentForCalendar(Context context, long activityDefinitionId, DateTime day) {
        Bundle flowData = new Bundle();
        flowData.putLong("extra_activity_definition_remote_id", activityDefinitionId);
        flowData.putLong("extra_for_day_timestamp_in_millis", day.toMillis());

        return newIntent(context, BrowserTab.CALENDAR, flowData);
    }

    public static Intent newIntentForWorkout(Context context, long activityDefinitionId, long planDefinitionLocalId, int planDayId) {
        Bundle flowData = new Bundle();
        flowData.putLong("extra_activity_definition_remote_id", activityDefinitionId);
        flowData.putLong("extra_plan_definition_local_id", planDefinitionLocalId);
        flowData.putInt("extra_plan_definition_day_id", planDayId);

        return newIntent(context, BrowserTab.WORKOUT, flowData);
    }

    @NonNull
    private static Intent newIntent(Context context, BrowserTab flowType, Bundle flowData) {
        CrashReporter.reportWithoutApiKey("Screen", "ActivityPlanner");
        Intent intent = new Intent(context, ActivityPlannerActivity.class);
        intent.putExtra("extra_flow_type", flowType);
        intent.putExtra("extra_flow_data", flowData);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_detail);
        // Views must be bound before setSupportActionBar and the pager setup use them.
        ButterKnife.inject(this);

        // Injection must come before the presenter and dialog are used further down.
        ComponentProvider.activityComponent(this).inject(this);

        setSupportActionBar(mToolbar);
        setCloseNavigation(mToolbar);
        final long activityId = getActivityId();
        Fragment player;
        // Only WORKOUT takes the plan branch; CALENDAR and any other tab value use the day branch.
        switch (getFlowType()) {
            case WORKOUT:
                player = ActivityPlannerDetailFragment.newInstanceForWorkout(
                        activityId,
                        getFlowData().getLong("extra_plan_definition_local_id", 0),
                        getFlowData().getInt("extra_plan_definition_day_id", 0)
                );
                break;
            default:
                // Same rule as the fragment's getDay. A missing key gives -1, which is not > 0, so
                // the day becomes DateTime.now(); the fragment therefore always receives a
                // concrete day.
                long dayStartTimestampMillis = getFlowData().getLong("extra_for_day_timestamp_in_millis", -1);
                DateTime forDay = dayStartTimestampMillis > 0 ? DateTime.ofMillis(dayStartTimestampMillis) : DateTime.now();
                player = ActivityPlannerDetailFragment.newInstanceForCalendar(activityId, forDay);
                break;
        }

        Fragment statistics = ActivityStatistics.newInstance(activityId, 0);
        Fragment muscleGroups = ActivityMuscleGroups.newInstance(activityId);

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addTab(getString(R.string.activity_tab_player), player);
        pagerAdapter.addTab(getString(R.string.activity_tab_statistics), statistics);
        pagerAdapter.addTab(getString(R.string.activity_tab_musclegroups), muscleGroups);

        // A limit of 2 keeps both neighbours of any page alive, so with three tabs all three
        // fragments stay created while the pager is shown.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(pagerAdapter);
        // Linked after the adapter is set, so the tab layout sees the three pages.
        mTabLayout.setupWithViewPager(mViewPager);

        // The presenter gets this view first; getActivityId then reads the id from the intent, or
        // -1 if it is absent.
        presenter.view = this;
        presenter.eventBus.track(new ScreenEvent(ScreenName.ACTIVITY_PREVIEW));
        long definitionRemoteId = presenter.view.getActivityId();
        PlannerLoader interactor = presenter.loader;
        // zip pairs the definition with its instructions query, and ExercisesJoiner combines them.
        // Only delivery is moved to the main thread; with no subscribeOn, the work runs on
        // whatever threads the sources use.
        Subscription subscription = Observable.zip(interactor.repository.findByRemoteId(definitionRemoteId),
                interactor.dataSource.queryInstructions(definitionRemoteId),
                new PlannerLoader.ExercisesJoiner(interactor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlannerPresenter.DefinitionListener(presenter), new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The title and instructions menu stay unset when the lookup fails.
                    }
                });
        // Cleared in onDestroy. It is only started in onCreate.
        presenter.subscriptions.add(subscription);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Puts the saved flow type and flow data back onto the intent, where getFlowType and
        // getFlowData read them.
        getIntent().putExtra("extra_flow_type", savedInstanceState.getSerializable("extra_flow_type"));
        getIntent().putExtra("extra_flow_data", savedInstanceState.getBundle("extra_flow_data"));
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the same keys that onRestoreInstanceState reads.
        outState.putSerializable("extra_flow_type", getFlowType());
        outState.putBundle("extra_flow_data", getFlowData());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes the definition lookup so its listener stops reaching this activity once it
        // is destroyed.
        presenter.subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem instructionsMenuItem = menu.findItem(R.id.menu_item_instructions);
        // Runs again after each supportInvalidateOptionsMenu, so the item follows the current
        // flag.
        instructionsMenuItem.setVisible(instructionsMenuVisible);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_instructions:
                // The item is only visible after showInstructionsMenu, and it reads the
                // instructions from the loader's activityDefinition.
                presenter.view.showItemsDialog(presenter.loader.activityDefinition.instructions);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private BrowserTab getFlowType() {
        // The cast yields null when the extra is absent.
        return (BrowserTab) getIntent().getSerializableExtra("extra_flow_type");
    }

    @Override
    public final long getActivityId() {
        // -1 marks a missing id.
        return getFlowData().getLong("extra_activity_definition_remote_id", -1);
    }

    private Bundle getFlowData() {
        return getIntent().getBundleExtra("extra_flow_data");
    }

    @Override
    public final void setTitle(String title) {
        // getSupportActionBar returns the toolbar set by setSupportActionBar in onCreate.
        getSupportActionBar().setTitle(title);
    }

    @Override
    public final void showInstructionsMenu() {
        instructionsMenuVisible = true;
        // Invalidating makes the menu be prepared again, which applies the new flag;
        // hideInstructionsMenu does the same.
        supportInvalidateOptionsMenu();
    }

    @Override
    public final void showItemsDialog(List<Label> labels) {
        dialog.createActivityInfoDialog(labels).show();
    }

    @Override
    public final void hideInstructionsMenu() {
        instructionsMenuVisible = false;
        supportInvalidateOptionsMenu();
    }
}
