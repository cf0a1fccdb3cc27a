/*
 * Shows one workout activity as three tabs (player, statistics, muscle groups) under a toolbar
 * whose menu can open instructions. The ids and date travel in the intent built by createIntent,
 * the getters read them back, and the save and restore callbacks carry them across recreation.
 * onCreate binds views, gets the presenter and dialogs from the component, builds the pager, then
 * loads the entry through the holder, which stores it, and on the main thread sets the title and
 * turns the instructions item on or off. Choosing that item reads the stored entry back, and
 * onDestroy clears the load's subscription.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.label.Label;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.common.structure.presentation.widget.tab.TabPagerAdapter;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view.WorkoutDetailActivityPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.a.ActivityDetailHolder;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.b.ActivityDetailPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.virtuagym.ui.ActivityMuscleGroups;
import velrato.android.virtuagym.ui.activitystatistics.ActivityStatistics;

import java.util.List;

import rx.functions.Action1;
import rx.Subscription;

public class WorkoutDetailActivityActivity extends ToolbarActivity implements ActivityDetailView {

    /**
     * Both are injected by the component in onCreate and are null before that call.
     */
    ActivityDetailPresenter presenter;
    DialogFactory dialogs;

    @InjectView(R.id.tablayout)
    BrandAwareTabLayout mTabLayout;
    @InjectView(R.id.pager)
    ViewPager mViewPager;
    @InjectView(R.id.toolbar)
    BrandAwareToolbar mToolbar;

    /**
     * Starts false, so the instructions item stays hidden until the loaded entry reports that it
     * has instructions; onPrepareOptionsMenu reads it on every menu refresh.
     */
    private boolean showInstructions = false;

    /**
     * Stores both ids and the date as longs under the same keys that the getters and
     * onSaveInstanceState use; date must not be null because toMillis is called on it. Before the
     * intent is built, the three CrashReporter calls record the screen name and both ids as
     * key/value pairs.
     */
    @NonNull
    public static Intent createIntent(Context context, long activityLocalId, long activityDefinitionRemoteId, DateTime date) {
        CrashReporter.reportWithoutApiKey("Screen", "ActivityDetail");
        CrashReporter.reportWithoutApiKey("ActivityLocalId", String.valueOf(activityLocalId));
        CrashReporter.reportWithoutApiKey("ActivityDefinitionRemoteId", String.valueOf(activityDefinitionRemoteId));

        Intent intent = new Intent(context, WorkoutDetailActivityActivity.class);
        intent.putExtra("extra_activity_local_id", activityLocalId);
        intent.putExtra("extra_activity_definition_remote_id", activityDefinitionRemoteId);
        intent.putExtra("extra_selected_date", date.toMillis());
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_activity_detail);

        // Views are bound first, then the component injects presenter and dialogs; both must
        // happen before the lines below use mToolbar or presenter.
        ButterKnife.inject(this);
        ComponentProvider.getComponent(this).inject(this);

        setSupportActionBar(mToolbar);
        setUpNavigation(mToolbar);

        // Tabs appear in the order they are added: the player page gets the local id and selected
        // date, statistics gets both ids, and muscle groups gets only the definition id.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addTab(getString(R.string.activity_tab_player), WorkoutDetailActivityPageFragment.newInstance(getActivityLocalId(), getSelectedDate()));
        adapter.addTab(getString(R.string.activity_tab_statistics), ActivityStatistics.newInstance(getActivityDefinitionId(), getActivityLocalId()));
        adapter.addTab(getString(R.string.activity_tab_musclegroups), ActivityMuscleGroups.newInstance(getActivityDefinitionId()));

        // With three tabs, a limit of 2 keeps every page alive: from tab 0, tabs 1 and 2 are both
        // within two pages, so none of the three is destroyed while swiping.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // Copied into a final local so the anonymous subscriber below can capture it.
        final ActivityDetailPresenter activityDetailPresenter = presenter;
        // The presenter's view is set here rather than injected, and the id getters below are read
        // through it.
        activityDetailPresenter.view = this;
        activityDetailPresenter.repository.track(new ScreenEvent(ScreenName.ACTIVITY_PREVIEW));
        long activityLocalId = activityDetailPresenter.view.getActivityLocalId();
        long activityDefinitionId = activityDetailPresenter.view.getActivityDefinitionId();
        ActivityDetailHolder holder = activityDetailPresenter.holder;
        // load emits the entry, and map stores it in holder.activity and passes it on, so the
        // entry is already stored when the subscriber runs; observeOn moves the subscriber to the
        // Android main thread, where it can touch the toolbar and menu.
        Subscription subscription = holder.settings.load(activityLocalId, activityDefinitionId)
                .map(holder.new StoreActivityFunc())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public final void call(Object o) {
                        WorkoutEntry workoutEntry = (WorkoutEntry) o;
                        activityDetailPresenter.view.setToolbarTitle(workoutEntry.definition.name);
                        if (workoutEntry.definition.hasInstructions()) {
                            activityDetailPresenter.view.enableInstructions();
                        } else {
                            activityDetailPresenter.view.disableInstructions();
                        }
                    }
                });
        // The subscription is kept in the presenter's subscriptions, the same object onDestroy
        // works on.
        activityDetailPresenter.subscriptions.add(subscription);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The getters read from the intent, so the saved values are copied back into it.
        getIntent().putExtra("extra_activity_local_id", savedInstanceState.getLong("extra_activity_local_id"));
        getIntent().putExtra("extra_activity_definition_remote_id", savedInstanceState.getLong("extra_activity_definition_remote_id"));
        getIntent().putExtra("extra_selected_date", savedInstanceState.getLong("extra_selected_date"));
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These are saved under the intent keys so onRestoreInstanceState can copy them back by
        // name; an activity opened without extras saves -1 for both ids and the current time for
        // the date.
        outState.putLong("extra_activity_local_id", getActivityLocalId());
        outState.putLong("extra_activity_definition_remote_id", getActivityDefinitionId());
        outState.putLong("extra_selected_date", getSelectedDate().toMillis());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clearing unsubscribes the load, so its callback no longer reaches this view after the
        // activity is gone.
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
        MenuItem instructions = menu.findItem(R.id.menu_item_instructions);
        instructions.setVisible(showInstructions);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This branch is reached only while the item is visible, that is after the subscriber
        // enabled it, so StoreActivityFunc has already set holder.activity.
        if (item.getItemId() == R.id.menu_item_instructions) {
            ActivityDetailPresenter activityDetailPresenter = presenter;
            List<Label> labels = activityDetailPresenter.holder.activity.definition.instructions;
            // When hasNote is true, the note dialog gets the entry's coachNote alongside the
            // labels; otherwise only the labels are shown.
            if (activityDetailPresenter.holder.activity.hasNote()) {
                activityDetailPresenter.view.showInstructionsWithNote(labels, activityDetailPresenter.holder.activity.activity.coachNote);
            } else {
                activityDetailPresenter.view.showInstructions(labels);
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void finish() {
        // The transition override follows super.finish so it applies to this screen's closing
        // animation.
        super.finish();

        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void enableInstructions() {
        // Invalidating makes the framework call onPrepareOptionsMenu again, which applies the new
        // flag.
        showInstructions = true;
        supportInvalidateOptionsMenu();
    }

    @Override
    public void disableInstructions() {
        showInstructions = false;
        supportInvalidateOptionsMenu();
    }

    @Override
    public void showInstructionsWithNote(List<Label> labels, String note) {
        dialogs.createActivityInfoAndNoteDialog(labels, note).show();
    }

    @Override
    public void showInstructions(List<Label> labels) {
        dialogs.createActivityInfoDialog(labels).show();
    }

    private DateTime getSelectedDate(){
        return DateTime.ofMillis(getIntent().getLongExtra("extra_selected_date", System.currentTimeMillis()));
    }

    @Override
    public long getActivityLocalId() {
        // Returns -1 when the extra is absent, as in an intent not built by createIntent.
        return getIntent().getLongExtra("extra_activity_local_id", -1);
    }

    @Override
    public long getActivityDefinitionId() {
        return getIntent().getLongExtra("extra_activity_definition_remote_id", -1);
    }
}
