/*
 * Shows one activity page of the workout player, with a video view and a metadata view, and drives
 * a PlayerPagePresenter directly from its lifecycle. onCreate injects the presenter and
 * onCreateView binds the views. onViewCreated then attaches the fragment as the presenter's view
 * and starts loading the workout for the two ids in its arguments. onResume registers the
 * presenter's event subscriptions and onPause clears that shared collection, so handlers added in
 * onResume last only until the next pause; a load still running at pause is noted in loadPending
 * and restarted on resume. The view methods pass loaded entries to the video and metadata widgets.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PageRefreshSubject;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter.PlayerPagePresenter$1;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter.PlayerPagePresenter$4;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter.PlayerPagePresenter$5;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter.PlayerPagePresenter$6;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter.PlayerPagePresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBus;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutPauseDialog;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoPresenter;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoView;

import java.util.ArrayList;

import rx.Subscription;

public class ActivityPlayerPageFragment extends Fragment implements ActivityPlayerPageView {

    /**
     * Set by injection in onCreate. Every lifecycle method below reaches the loader, the
     * subscriptions and the page view through this presenter.
     */
    PlayerPagePresenter presenter;
    ImageLoader imageLoader;
    /**
     * The latest workout load. onPause inspects it to decide whether the load has to be started
     * again.
     */
    Subscription loadSubscription;
    /**
     * True from an onPause that found the load unfinished until the onResume that restarts it.
     */
    boolean loadPending;

    /**
     * Both views are bound in onCreateView, so they are null during onCreate and must not be used
     * there.
     */
    @InjectView(R.id.video) ActivityVideoView mVideoView;
    @InjectView(R.id.activity_metadata) ActivityMetadataView mMetadataView;

    /**
     * The system recreates fragments through a no-argument constructor, so the ids travel in the
     * arguments bundle and not in constructor parameters.
     */
    public ActivityPlayerPageFragment() {
    }

    /**
     * Stores both ids under the keys declared in ActivityPlayerPageView; getActivityLocalId and
     * getActivityDefinitionRemoteId read them back. A fragment made without this factory has no
     * arguments.
     */
    public static ActivityPlayerPageFragment newInstance(long localActivityId, long defintionId) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_ACTIVITY_DATA_LOCAL_ID, localActivityId);
        args.putLong(EXTRA_ACTIVITY_DEFINITION_REMOTE_ID, defintionId);

        ActivityPlayerPageFragment fragment = new ActivityPlayerPageFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before onViewCreated, which reads presenter.
        ComponentProvider.getComponent(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_activity_detail, container, false);
        // Binds mVideoView and mMetadataView from the inflated layout.
        ButterKnife.inject(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PlayerPagePresenter pagePresenter = presenter;
        // The presenter reads both ids back through its view, so the view must be set before the
        // ids are fetched on the next lines.
        pagePresenter.view = this;
        long localId = pagePresenter.view.getActivityLocalId();
        long remoteId = pagePresenter.view.getActivityDefinitionRemoteId();
        PlayerPagePresenter$1 onActivityLoaded = new PlayerPagePresenter$1(pagePresenter);
        // Successful results go to a PlayerPagePresenter$1 that wraps the presenter, and errors go
        // to ErrorLoggingAction.
        Subscription subscription = pagePresenter.dataLoader.loadWorkout(localId, remoteId)
                .subscribe(onActivityLoaded, new ErrorLoggingAction());
        // onPause clears this same collection, and onResume adds the load again if it had not finished.
        loadSubscription = subscription;
        pagePresenter.subscriptions.add(subscription);
    }

    @Override
    public void onResume() {
        super.onResume();
        PlayerPagePresenter pagePresenter = presenter;
        // The screen stays on only while the page is resumed; onPause turns this off again.
        pagePresenter.view.enableKeepScreenOn();
        pagePresenter.view.enableMetadata();
        // Restarts a load that onPause found unfinished. The restarted load gets a fresh
        // subscription that is stored again, so the next pause can check it.
        if (loadPending) {
            loadPending = false;
            loadSubscription = pagePresenter.dataLoader.loadWorkout(pagePresenter.view.getActivityLocalId(), pagePresenter.view.getActivityDefinitionRemoteId())
                    .subscribe(new PlayerPagePresenter$1(pagePresenter), new ErrorLoggingAction());
            pagePresenter.subscriptions.add(loadSubscription);
        }
        // Every handler added from here on goes into the same collection, which onPause clears as
        // a whole.
        pagePresenter.subscriptions.add(PageRefreshSubject.subscribe(new PlayerPagePresenter$4(pagePresenter)));
        // The cardio bus and the strength set-added events each get their own SaveSetAction
        // instance on the presenter.
        Subscription cardioSubscription = CardioDataBus.subscribe(pagePresenter.new SaveSetAction());
        pagePresenter.subscriptions.add(cardioSubscription);
        Subscription strengthSubscription = ActivityStrengthEvents.subscribeSetAdded(pagePresenter.new SaveSetAction());
        pagePresenter.subscriptions.add(strengthSubscription);
        pagePresenter.subscriptions.add(PlaybackEvents.onItem(new PlayerPagePresenter$6(pagePresenter)));
        PlayerPagePresenter$5 onPlaybackFinished = new PlayerPagePresenter$5(pagePresenter);
        pagePresenter.subscriptions.add(PlaybackEvents.onFinish(onPlaybackFinished));
        // After the presenter's handlers are in place, the video view binds its own events;
        // onPause calls stopLoading on it.
        mVideoView.bindEvents();
    }

    @Override
    public void onPause() {
        super.onPause();
        PlayerPagePresenter pagePresenter = presenter;
        pagePresenter.view.disableKeepScreenOn();
        // A load that has already delivered and completed has been unsubscribed by RxJava, so this
        // is true only for a load still running at pause. Example: a pause during a slow load sets
        // true, and onResume then starts a new load.
        loadPending = loadSubscription != null && !loadSubscription.isUnsubscribed();
        pagePresenter.subscriptions.clear();
        mVideoView.stopLoading();
    }

    @Override
    public final long getActivityLocalId() {
        // Returns -1 when the arguments lack the key.
        return getArguments().getLong(EXTRA_ACTIVITY_DATA_LOCAL_ID, -1);
    }

    @Override
    public final long getActivityDefinitionRemoteId() {
        return getArguments().getLong(EXTRA_ACTIVITY_DEFINITION_REMOTE_ID, -1);
    }

    @Override
    public final void loadActivity(WorkoutEntry plannedActivity) {
        // Logs the video presenter's state before passing it the entry to prepare.
        ActivityVideoPresenter videoPresenter = mVideoView.presenter;
        videoPresenter.logState("onPlayActivityInfo");
        videoPresenter.prepareActivityInfo(plannedActivity);
    }

    @Override
    public final void showVideo(WorkoutEntry plannedActivity) {
        mVideoView.playActivity(plannedActivity);
    }

    @Override
    public final void enableMetadata() {
        ActivityMetadataPresenter metadataPresenter = mMetadataView.presenter;
        // The flag is set first, and updateStrengthDataEnabled is then called to apply it.
        metadataPresenter.strengthEnabled = true;
        metadataPresenter.updateStrengthDataEnabled();
    }

    @Override
    public final void showMetadata(WorkoutEntry plannedActivity) {
        mMetadataView.bindActivity(plannedActivity);
    }

    @Override
    public final void enableKeepScreenOn() {
        // Called from onResume and onPause, while the fragment's view exists; getView() returns
        // null outside that span.
        getView().setKeepScreenOn(true);
    }

    @Override
    public final void disableKeepScreenOn() {
        getView().setKeepScreenOn(false);
    }

    @Override
    public final void showPauseDialog(final int seconds, final String currentName, final String nextName, final String nextIconUrl, final WorkoutPauseDialog.SkipListener skipListener) {
        // The Handler is tied to the calling thread's looper, and posting puts the dialog's
        // creation into a later pass of that loop instead of doing it inside the caller's current
        // call.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                WorkoutPauseDialog pauseDialog = WorkoutPauseDialog.newInstance(seconds, currentName, nextName, nextIconUrl);
                // The skip listener is attached before show, so it is in place when the dialog
                // appears; the dialog goes into this page's child fragment manager under the tag
                // "pause".
                pauseDialog.listener = skipListener;
                pauseDialog.show(getChildFragmentManager(), "pause");
            }
        });
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        return mMetadataView.getTooltips();
    }
}
