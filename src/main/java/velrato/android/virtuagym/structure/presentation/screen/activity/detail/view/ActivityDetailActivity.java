/*
 * Shows one workout activity as a three-tab screen (player, statistics, muscle groups) and loads
 * its workout entry to set the title and decide whether an instructions menu item appears. The ids
 * and flags travel as intent extras: createIntent writes them, the getters read them, and save and
 * restore pass them through the state bundle back into the intent. onCreate binds views, injects
 * presenter and dialogFactory, wires the pager, then subscribes to the loader; onDestroy clears
 * that subscription.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.view;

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
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.controller.ActivityDetailPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.presenter.ActivityDetailLoader;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.virtuagym.ui.ActivityMuscleGroups;
import velrato.android.virtuagym.ui.activitystatistics.ActivityStatistics;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ActivityDetailActivity extends ToolbarActivity implements ActivityDetailView {
    @InjectView(R.id.tablayout) BrandAwareTabLayout mTabLayout;
    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.pager) ViewPager mViewPager;
    /**
     * Set by ActivityDetailActivityMembersInjector during the component injection in onCreate, and
     * it must be non-null before the load is started there.
     */
    ActivityDetailPresenter presenter;

    DialogFactory dialogFactory;
    private boolean instructionsVisible = false;

    /**
     * Sends the screen name and both ids to CrashReporter as strings, then builds the intent with
     * read-only set to true and weight editing set to false. These extra keys must match the
     * getters and the save and restore code.
     */
    @NonNull public static Intent createIntent(Context context, long activityLocalId, long activityDefinitionRemoteId) {
        CrashReporter.reportWithoutApiKey("Screen", "ActivityDetail");
        CrashReporter.reportWithoutApiKey("ActivityLocalId", String.valueOf(activityLocalId));
        CrashReporter.reportWithoutApiKey("ActivityDefinitionRemoteId", String.valueOf(activityDefinitionRemoteId));
        Intent intent = new Intent(context, ActivityDetailActivity.class); intent.putExtra("extra_activity_local_id", activityLocalId);
        intent.putExtra("extra_activity_definition_remote_id", activityDefinitionRemoteId);
        intent.putExtra("extra_read_only", true);
        intent.putExtra("weights_editable", false);
        return intent;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); setContentView(R.layout.activity_activity_detail);
        // Views must be bound before the toolbar is handed to the action bar below; otherwise
        // mToolbar is still null there.
        ButterKnife.inject(this);
        // Sets presenter and dialogFactory, and everything from the presenter block onward
        // dereferences presenter.
        ComponentProvider.get(this).inject(this);
        setSupportActionBar(this.mToolbar);
        setUpNavigation(this.mToolbar);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // The player tab takes the local id and both flags, the statistics tab takes both ids, and
        // the muscle groups tab takes only the definition remote id, all read from the intent.
        adapter.addTab(getString(R.string.activity_tab_player), ActivityDetailPageFragment.newInstance(getActivityLocalId(), isReadOnly(), areWeightsEditable()));
        adapter.addTab(getString(R.string.activity_tab_statistics), ActivityStatistics.newInstance(getActivityDefinitionRemoteId(), getActivityLocalId()));
        adapter.addTab(getString(R.string.activity_tab_musclegroups), ActivityMuscleGroups.newInstance(getActivityDefinitionRemoteId()));
        // With three tabs, a limit of 2 keeps both other pages alive from any position. For
        // example, on the first tab pages two and three are both within two steps, so switching
        // tabs does not rebuild their fragments.
        this.mViewPager.setOffscreenPageLimit(2);
        this.mViewPager.setAdapter(adapter);
        this.mTabLayout.setupWithViewPager(this.mViewPager);
        // view must be assigned before anything reads presenter.view, since the two ids are read
        // back through it just below.
        final ActivityDetailPresenter presenter = this.presenter;
        presenter.view = this;
        presenter.tracker.track(new ScreenEvent(ScreenName.ACTIVITY_PREVIEW));
        long localId = presenter.view.getActivityLocalId();
        long definitionRemoteId = presenter.view.getActivityDefinitionRemoteId();
        ActivityDetailLoader loader = presenter.loader;
        // loadWorkoutWithSets emits the entry, ActivityStore saves it in loader.activity and
        // passes it on, and observeOn moves delivery to the main thread so the callbacks can touch
        // the action bar and menu. On success the title becomes the definition name and the
        // instructions item shows only if the definition has instructions. On error the item is
        // hidden.
        Subscription subscription = loader.settings.loadWorkoutWithSets(localId, definitionRemoteId).map(loader.new ActivityStore()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<WorkoutEntry>() {
            @Override public final void call(WorkoutEntry workoutEntry) {
                presenter.view.setActionBarTitle(workoutEntry.activityDefinition.name);
                if (workoutEntry.activityDefinition.hasInstructions()) {
                    presenter.view.showInstructionsMenuItem();
                } else {
                    presenter.view.hideInstructionsMenuItem();
                }
            }
        }, new Action1<Throwable>() {
            @Override public final void call(Throwable throwable) {
                presenter.view.hideInstructionsMenuItem();
            }
        });
        presenter.subscriptions.add(subscription);
    }

    /**
     * Copies the saved ids and flags back into the intent before the superclass restores, because
     * every getter reads only the intent.
     */
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        long localId = savedInstanceState.getLong("extra_activity_local_id");
        long definitionRemoteId = savedInstanceState.getLong("extra_activity_definition_remote_id");

        boolean isReadOnly = savedInstanceState.getBoolean("extra_read_only");
        boolean areWeightsEditable = savedInstanceState.getBoolean("weights_editable");

        getIntent().putExtra("extra_activity_local_id", localId);
        getIntent().putExtra("extra_activity_definition_remote_id", definitionRemoteId);
        getIntent().putExtra("extra_read_only", isReadOnly);
        getIntent().putExtra("weights_editable", areWeightsEditable);

        super.onRestoreInstanceState(savedInstanceState);
    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * Saves whatever the getters return now, so the defaults (-1 for ids, true for flags) are
     * saved when an extra is missing.
     */
    protected void onSaveInstanceState(Bundle outState) {
        outState.putLong("extra_activity_local_id", getActivityLocalId());
        outState.putLong("extra_activity_definition_remote_id", getActivityDefinitionRemoteId());
        outState.putBoolean("extra_read_only", isReadOnly());
        outState.putBoolean("weights_editable", areWeightsEditable());
        super.onSaveInstanceState(outState);
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onDestroy() {
        // Clearing unsubscribes the pending load so its callbacks no longer reach this activity,
        // while the composite can still accept new subscriptions.
        this.presenter.subscriptions.clear();
        super.onDestroy();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        // Applies the flag set by showInstructionsMenuItem and hideInstructionsMenuItem; this runs
        // again after each supportInvalidateOptionsMenu call.
        menu.findItem(R.id.menu_item_instructions).setVisible(this.instructionsVisible);
        return super.onPrepareOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_instructions) {
            // loader.activity is set by now, because the item is made visible only from the
            // success callback, after ActivityStore has stored the entry.
            List<Label> labels = this.presenter.loader.activity.activityDefinition.instructions;
            // An entry with a title gets the dialog that also shows the workout's coach note;
            // otherwise only the instruction labels are shown.
            if (this.presenter.loader.activity.hasTitle()) {
                this.presenter.view.showInstructionsWithSubtitle(labels, this.presenter.loader.activity.workout.coachNote);
            } else {
                this.presenter.view.showInstructions(labels);
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    public final void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    public final void showInstructionsMenuItem() {
        // The flag alone changes nothing on screen; invalidating makes the menu be prepared again,
        // so onPrepareOptionsMenu applies it.
        this.instructionsVisible = true;
        supportInvalidateOptionsMenu();
    }

    public final void hideInstructionsMenuItem() {
        this.instructionsVisible = false;
        supportInvalidateOptionsMenu();
    }

    public final void showInstructionsWithSubtitle(List<Label> labels, String comment) {
        this.dialogFactory.createActivityInfoAndNoteDialog(labels, comment).show();
    }

    public final void showInstructions(List<Label> labels) {
        this.dialogFactory.createActivityInfoDialog(labels).show();
    }

    public final long getActivityLocalId() {
        return getIntent().getLongExtra("extra_activity_local_id", -1);
    }

    public final long getActivityDefinitionRemoteId() {
        return getIntent().getLongExtra("extra_activity_definition_remote_id", -1);
    }

    private boolean isReadOnly() {
        // Missing extras default to true here and in areWeightsEditable, while createIntent writes
        // false for weights, so an intent built elsewhere without the extra allows weight editing.
        return getIntent().getBooleanExtra("extra_read_only", true);
    }

    private boolean areWeightsEditable() {
        return getIntent().getBooleanExtra("weights_editable", true);
    }
}
