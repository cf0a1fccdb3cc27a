/*
 * Hosts the activity player screen: a toolbar and a three-tab pager showing the player page, the
 * statistics and the muscle groups of the first activity passed to createIntent. The ids travel as
 * two parallel lists of Long in the intent extras, which the getters read and the saved state
 * copies. onCreate wires the tabs, attaches this view to the PlayerPresenter, starts loading the
 * first activity and queues every activity for playback. onResume creates the sound players and
 * playback subscriptions that onPause releases and clears, while the presenter calls back through
 * the ActivityPlayerView methods to set the title, menu and dialogs.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;
import velrato.android.common.structure.domain.model.label.Label;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.common.structure.presentation.widget.tab.TabPagerAdapter;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.domain.player.ItemQueue;
import velrato.android.virtuagym.structure.domain.player.PlaybackController;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.domain.player.PlaybackPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view.ActivityPlayerPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityIdentifier;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundPlayer;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter.PlayerPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter.PlayerPresenter$3;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.ActivityInfoDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay;
import velrato.android.virtuagym.ui.ActivityMuscleGroups;
import velrato.android.virtuagym.ui.activitystatistics.ActivityStatistics;

import java.util.ArrayList;
import java.util.List;

public class ActivityPlayerActivity extends ToolbarActivity implements ActivityPlayerView {

    /**
     * Set by ActivityPlayerActivityInjectorFactory together with infoDialogFactory and
     * analyticsTracker; the lifecycle methods reach into its fields directly to wire the view,
     * loader, sound players and playback queue.
     */
    PlayerPresenter presenter;
    DialogFactory infoDialogFactory;
    AnalyticsTracker analyticsTracker;
    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.tablayout) BrandAwareTabLayout mTabLayout;
    @InjectView(R.id.pager) ViewPager mViewPager;
    /**
     * Kept so that selecting the statistics tab can post its scroll task to the same instance the
     * adapter shows.
     */
    ActivityStatistics statisticsFragment;

    /**
     * Drives the instructions menu item in onPrepareOptionsMenu, so the item starts hidden until
     * showInstructionsButton is called.
     */
    private boolean instructionsVisible = false;
    private rx.Subscription firstLoad;

    /**
     * Needs at least one identifier, since get(0) is read for the crash report. The identifiers
     * are split into two lists of equal length, so index i of each list forms one
     * ActivityIdentifier again in onCreate; for example (5, 12) and (7, 30) become local ids [5,
     * 7] and remote ids [12, 30].
     */
    @NonNull
    public static Intent createIntent(Context context, List<ActivityIdentifier> activityIdentifiers) {
        // Only the first identifier's ids are reported, each long turned into text by the
        // empty-string concatenation.
        CrashReporter.reportWithoutApiKey("Screen", "ActivityPlayer");
        CrashReporter.reportWithoutApiKey("ActivityLocalId", activityIdentifiers.get(0).localId + "");
        CrashReporter.reportWithoutApiKey("ActivityDefinitionRemoteId", activityIdentifiers.get(0).remoteId + "");

        Intent intent = new Intent(context, ActivityPlayerActivity.class);
        ArrayList<Long> localIds = new ArrayList<>();
        ArrayList<Long> remoteIds = new ArrayList<>();
        for (ActivityIdentifier id : activityIdentifiers) {
            localIds.add(id.localId);
            remoteIds.add(id.remoteId);
        }
        intent.putExtra("extra_activity_local_ids", localIds);
        intent.putExtra("extra_activity_definition_remote_ids", remoteIds);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks the bound views up in it,
        // and all injection happens before any field is used below.
        setContentView(R.layout.activity_activity_detail);
        ButterKnife.inject(this);
        ComponentProvider.getComponent(this).inject(this);

        setSupportActionBar(mToolbar);
        setUpNavigation(mToolbar);

        // Every tab is built from the first activity's ids only.
        statisticsFragment = ActivityStatistics.newInstance(getDefinitionRemoteIds().get(0), getLocalIds().get(0));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addTab(getString(R.string.activity_tab_player), ActivityPlayerPageFragment.newInstance(getLocalIds().get(0), getDefinitionRemoteIds().get(0)));
        adapter.addTab(getString(R.string.activity_tab_statistics), statisticsFragment);
        adapter.addTab(getString(R.string.activity_tab_musclegroups), ActivityMuscleGroups.newInstance(getDefinitionRemoteIds().get(0)));
        // With three tabs, a limit of two keeps every page alive whichever one is shown, so the
        // statistics fragment stays around for the delayed scroll.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(adapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions follow the addTab order above: 0 is the player, 1 the statistics, 2
                // the muscle groups.
                if (position == 0) {
                    analyticsTracker.track(new ScreenEvent(ScreenName.ACTIVITY_PLAYER));
                } else if (position == 1) {
                    // Marks as done the tooltip whose key matches the statistics entry in
                    // getTooltips.
                    new Tooltip("activity_player_statistics", "", null, TooltipDisplay.TooltipPosition.BOTTOM, true).markActionDone();
                    ActivityStatistics statistics = statisticsFragment;
                    // Runs ActivityStatistics.ScrollToLatestTask on the statistics fragment 400 ms after selection,
                    // on the looper of the thread that called onPageSelected.
                    new Handler().postDelayed(new ActivityStatistics.ScrollToLatestTask(statistics), 400L);
                    analyticsTracker.track(new ScreenEvent(ScreenName.ACTIVITY_STATISTICS));
                } else if (position == 2) {
                    // Same for the muscle groups tooltip key used in getTooltips.
                    new Tooltip("activity_player_muscles", "", null, TooltipDisplay.TooltipPosition.BOTTOM, true).markActionDone();
                    analyticsTracker.track(new ScreenEvent(ScreenName.ACTIVITY_MUSCLES));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The tab titles come from the adapter, so this runs after setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);

        // Attach the presenter, load the first activity and queue all activities for playback
        PlayerPresenter playerPresenter = presenter;
        // Set first because the presenter calls back through this reference and the load below
        // reads the ids through it.
        playerPresenter.view = this;
        playerPresenter.dataSource.track(new ScreenEvent(ScreenName.ACTIVITY_PLAYER));
        PlayerPresenter.EntryLoadedAction loadSubscriber = new PlayerPresenter.EntryLoadedAction(playerPresenter);
        playerPresenter.startTime = System.currentTimeMillis();
        // Only the first activity is loaded here. This subscription is kept out of subscriptions,
        // which onPause clears, and is released in onDestroy.
        firstLoad = playerPresenter.interactor.load(playerPresenter.view.getLocalIds().get(0), playerPresenter.view.getDefinitionRemoteIds().get(0)).subscribe(loadSubscriber, new ErrorLoggingAction());
        List<ActivityIdentifier> activityIdentifiers = new ArrayList<>();
        ArrayList<Long> localIds = playerPresenter.view.getLocalIds();
        ArrayList<Long> remoteIds = playerPresenter.view.getDefinitionRemoteIds();
        // Relies on both lists having the same length, as createIntent builds them.
        for (int i = 0; i < localIds.size(); i++) {
            activityIdentifiers.add(new ActivityIdentifier(localIds.get(i).longValue(), remoteIds.get(i).longValue()));
        }
        // The playback queue covers all passed activities, while the tabs above show only the
        // first.
        playerPresenter.data.start(new ItemQueue(activityIdentifiers));
    }

    /**
     * Puts the activity ids from the saved state back into the intent.
     * @param savedInstanceState the state to restore
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The getters read only from the intent, so the saved lists are written back into it
        // before the base class restores the view state.
        getIntent().putExtra("extra_activity_local_ids", savedInstanceState.getSerializable("extra_activity_local_ids"));
        getIntent().putExtra("extra_activity_definition_remote_ids", savedInstanceState.getSerializable("extra_activity_definition_remote_ids"));
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PlayerPresenter playerPresenter = presenter;
        // The sound players are created on every resume because onPause releases and nulls them.
        playerPresenter.data.loadWidgets();
        SoundPlayer soundPlayer = playerPresenter.data.playerView;
        soundPlayer.tickPlayer = new MediaPlayer();
        soundPlayer.numberPlayer = new MediaPlayer();
        soundPlayer.motivationPlayer = new MediaPlayer();
        // Both playback listeners go into subscriptions, which onPause clears, so a resume after a
        // pause does not stack a second pair.
        playerPresenter.subscriptions.add(PlaybackEvents.onItem(new PlayerPresenter$3(playerPresenter)));
        playerPresenter.subscriptions.add(PlaybackEvents.onPause(new PlayerPresenter.CompletionDialogAction(playerPresenter)));
    }

    /**
     * Stores the activity ids in the saved state.
     *
     * @param outState the state to save into
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("extra_activity_local_ids", getLocalIds());
        outState.putSerializable("extra_activity_definition_remote_ids", getDefinitionRemoteIds());
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onDestroy() {
        // After this, a load still in flight no longer reaches the presenter's subscriber.
        firstLoad.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PlayerPresenter playerPresenter = presenter;
        PlaybackPresenter playbackPresenter = playerPresenter.data;
        PlaybackController timer = playbackPresenter.controller;
        // The controller is null until an item has been set, so stopping it is skipped then.
        if (timer != null) {
            timer.stop();
        }
        // Release the sound players created in onResume
        SoundPlayer soundPlayer = playerPresenter.data.playerView;
        soundPlayer.tickPlayer.release();
        soundPlayer.tickPlayer = null;
        soundPlayer.numberPlayer.release();
        soundPlayer.numberPlayer = null;
        soundPlayer.motivationPlayer.release();
        soundPlayer.motivationPlayer = null;
        // Drops every subscription, but not the load that onCreate started.
        playerPresenter.subscriptions.clear();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again after each supportInvalidateOptionsMenu, so the item's visibility follows
        // instructionsVisible.
        menu.findItem(R.id.menu_item_instructions).setVisible(instructionsVisible);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_instructions) {
            PlayerPresenter playerPresenter = presenter;
            // The item is visible only after showInstructionsButton, and the instruction labels
            // come from the activity the interactor currently holds.
            List<Label> labels = playerPresenter.interactor.activity.definition.instructions;
            // An activity with a coach note gets the dialog that shows the note together with the
            // instructions; any other gets the instructions alone.
            ActivityInfoDialog dialog = playerPresenter.interactor.activity.hasNote()
                    ? playerPresenter.dialogs.createActivityInfoAndNoteDialog(labels, playerPresenter.interactor.activity.activity.coachNote)
                    : playerPresenter.dialogs.createActivityInfoDialog(labels);
            playerPresenter.view.showDialog(dialog);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after finish so the closing transition slides this screen out to the right
        // instead of the default animation.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public final ArrayList<Long> getLocalIds() {
        // Unchecked cast of the ArrayList<Long> put by createIntent or restored from saved state;
        // getSerializableExtra returns null when the extra is absent.
        return (ArrayList<Long>) getIntent().getSerializableExtra("extra_activity_local_ids");
    }

    @Override
    public final ArrayList<Long> getDefinitionRemoteIds() {
        return (ArrayList<Long>) getIntent().getSerializableExtra("extra_activity_definition_remote_ids");
    }

    @Override
    public final void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public final void showInstructionsButton() {
        instructionsVisible = true;
        // Has the menu prepared again, which is where the flag takes effect.
        supportInvalidateOptionsMenu();
    }

    @Override
    public final void hideInstructionsButton() {
        instructionsVisible = false;
        supportInvalidateOptionsMenu();
    }

    @Override
    public final void showDialog(Dialog dialog) {
        dialog.show();
    }

    @Override
    public final void showWorkoutCompleted(int duration, int calories, WorkoutCompleted.DismissListener dismissListener) {
        WorkoutCompleted workoutCompleted = WorkoutCompleted.newInstance(duration, calories);
        // The listener is attached before show so it is in place whenever the dialog is dismissed.
        workoutCompleted.listener = dismissListener;
        workoutCompleted.show(getSupportFragmentManager(), "completed");
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> tooltipList = new ArrayList<>();
        // Each tooltip is anchored to a tab view: the tab layout's first child holds the tab
        // views, so index 2 is the muscle groups tab and index 1 the statistics tab, matching the
        // adapter order in onCreate, and the keys match those marked done in onPageSelected.
        tooltipList.add(new Tooltip("activity_player_muscles", getResources().getString(R.string.tooltip_activity_player_muscles), ((ViewGroup) mTabLayout.getChildAt(0)).getChildAt(2), TooltipDisplay.TooltipPosition.BOTTOM, true));
        tooltipList.add(new Tooltip("activity_player_statistics", getResources().getString(R.string.tooltip_activity_player_stats), ((ViewGroup) mTabLayout.getChildAt(0)).getChildAt(1), TooltipDisplay.TooltipPosition.BOTTOM, true));
        return tooltipList;
    }
}
