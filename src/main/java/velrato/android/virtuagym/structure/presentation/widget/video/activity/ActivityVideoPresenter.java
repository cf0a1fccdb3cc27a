/*
 * Drives an activity video widget for one workout entry at a time. prepareActivityInfo loads the
 * entry's still image and resolves a playable URI, either a YouTube stream or a stored file. It
 * resolves the URI on an I/O thread and hands the result to setVideoUri on the main thread, or
 * falls back to the idle state. playVideo chooses between the pro upgrade dialog, playing a
 * prepared video, downloading the file and idling; a finished download calls prepareActivityInfo
 * again so the stored file is found. State is shared through activityInfo (mirrored in
 * videoHelper.activity) and the prepared, downloaded and pendingDownload flags, so
 * prepareActivityInfo has to run before any play or pause call.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.ui.dialog.ConfirmationDialog;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.domain.youtube.YoutubeVideoSource;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBus;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

public final class ActivityVideoPresenter {

    /**
     * Supplies the current entry (activity), the YouTube source, the download cache, the
     * stored-file lookup and the canPlayVideo pro check.
     */
    ActivityVideoModel videoHelper;

    /**
     * The presenter shows and hides this view's child widgets (mStill, mVideo, mPlayPauseButton,
     * mProOnly, mOverlay) directly.
     */
    ActivityVideoView videoView;

    ActivityVideoEvents analytics;
    PlaybackEvents userSession;
    ActivityNavigator dialogHelper;
    CardioDataBus cardioDelegate;
    ActivityStrengthEvents strengthDelegate;

    /**
     * The entry on screen; prepareActivityInfo keeps it identical to videoHelper.activity, and
     * playback start overwrites its defaultDuration.
     */
    WorkoutEntry activityInfo;

    /**
     * Set when a download succeeds, just before the entry is prepared again, and cleared once
     * playback starts.
     */
    public boolean downloaded;

    /**
     * Set by PendingDownloadAction and cleared when a download starts or playback begins. It
     * decides whether a failed local lookup leads to a download.
     */
    boolean pendingDownload;
    /**
     * Gates playPreparedVideo in playVideo and onPlaybackResumed; prepareActivityInfo resets it to
     * false for every new entry.
     */
    boolean prepared;

    /**
     * Holds every URI lookup and download subscription started by this presenter.
     */
    rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * The URI lookup for the entry currently shown, if any.
     */
    private rx.Subscription uriLookup;

    /**
     * Idle look: still visible and loader hidden. The play button shows at full opacity only for
     * entries with a custom label, the only ones for which a video is looked up.
     */
    void showInitialState() {
        logState("showInitialState");
        videoView.hideLoader();
        videoView.mStill.setVisibility(View.VISIBLE);
        if (activityInfo.hasCustomLabel()) {
            videoView.mPlayPauseButton.setAlpha(1.0f);
            videoView.mPlayPauseButton.setVisibility(View.VISIBLE);
        } else {
            videoView.hidePlayPauseButton();
        }
        updateProOverlay();
    }

    /**
     * Shows the pro-only badge when the entry's definition is marked pro and hides it otherwise;
     * used by the idle and paused states.
     */
    private void updateProOverlay() {
        if (activityInfo.activityDefinition.pro) {
            videoView.mProOnly.setVisibility(View.VISIBLE);
        } else {
            videoView.hideProOnly();
        }
    }

    public void prepareActivityInfo(final WorkoutEntry info) {
        logState("prepareActivityInfoForPlay");
        // Cancelling the previous lookup first keeps a late result for an earlier entry from
        // reaching setVideoUri or showInitialState for this one. Removing it also stops the
        // composite growing with each entry.
        if (uriLookup != null) {
            uriLookup.unsubscribe();
            subscriptions.remove(uriLookup);
            uriLookup = null;
        }
        prepared = false;
        activityInfo = info;
        // Both references must point to the same entry because the code mixes them: the YouTube id
        // and the download read videoHelper.activity, while the UI code reads activityInfo.
        videoHelper.activity = info;

        // The still URL is built from the definition's still path; the default still drawable
        // stays in place until the image loads.
        String stillUrl = "https://static.fitness-app.example/thumb/userpic/o/" + activityInfo.activityDefinition.getStillPath();
        videoView.tracker.load(stillUrl).placeholder(R.drawable.img_activity_still_default).into(videoView.mStill);
        videoView.mOverlay.setVisibility(View.VISIBLE);

        // Entries without a custom label get no video lookup and go straight to idle.
        if (info.hasCustomLabel()) {
            logState("getVideoUri");
            rx.Subscription subscription;
            if (info.hasYouTubeVideo()) {
                // Only the YouTube branch shows the loader while resolving; the local lookup keeps
                // the still on screen.
                videoView.showLoader();
                logState("getYouTubeUri");
                rx.functions.Action1 onRetrieved = new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        Uri uri = (Uri) o;
                        logState("onYouTubeUriRetrieved");
                        setVideoUri(uri);
                    }
                };
                // Any resolution error falls back to idle and shows a short no-video toast.
                rx.functions.Action1 onNotRetrieved = new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        logState("onYouTubeUriNotRetrieved");
                        showInitialState();
                        Toast.makeText(videoView.getContext(), R.string.novideo, Toast.LENGTH_SHORT).show();
                    }
                };
                YoutubeVideoSource resolver = videoHelper.repository;
                String youTubeUrl = "https://www.youtube.com/watch?v=" + videoHelper.activity.activityDefinition.youTubeId;
                // Fetching runs on the I/O scheduler. In RxJava 1, delay without a scheduler emits
                // on the computation scheduler, so the second observeOn moves the 75 ms delayed
                // result back to the main thread before the callbacks touch views.
                subscription = rx.Observable.create(resolver.new Fetcher(resolver.context, youTubeUrl))
                        .subscribeOn(Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .delay(75L, TimeUnit.MILLISECONDS)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(onRetrieved, onNotRetrieved);
            } else {
                logState("getLocalVideoUri");
                rx.functions.Action1 onRetrieved = new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        Uri uri = (Uri) o;
                        logState("onLocalVideoUriRetrieved");
                        setVideoUri(uri);
                    }
                };
                // A missing local file leads to a download only when PendingDownloadAction flagged
                // one and the user may play. For example, pendingDownload true and canPlayVideo
                // true calls startDownloadingVideo; anything else shows idle.
                rx.functions.Action1 onNotRetrieved = new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        logState("onLocalVideoUriNotRetrieved");
                        if (pendingDownload && videoHelper.canPlayVideo()) {
                            startDownloadingVideo();
                        } else {
                            showInitialState();
                        }
                    }
                };
                // The lookup object is built from videoHelper; it emits the stored file's URI or
                // fails into onNotRetrieved, with the same threading and delay as the YouTube
                // branch.
                subscription = rx.Observable.create(new ActivityVideoModel$1(videoHelper))
                        .subscribeOn(Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .delay(75L, TimeUnit.MILLISECONDS)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(onRetrieved, onNotRetrieved);
            }
            // Kept both in the composite and in uriLookup so the next prepareActivityInfo can
            // cancel just this lookup.
            subscriptions.add(subscription);
            uriLookup = subscription;
        } else {
            showInitialState();
        }
    }

    /**
     * Hands the URI to the video widget and makes it visible; it does not start playback and does
     * not change prepared.
     */
    void setVideoUri(Uri uri) {
        logState("onUriRetrieved");
        logState("prepareVideoView");
        videoView.mVideo.setVisibility(View.VISIBLE);
        videoView.mVideo.setVideoURI(uri);
    }

    /**
     * The pro check comes first, so users who may not play get the upgrade dialog even when a
     * video is prepared. Next come a prepared video, then a download for an entry with a video file
     * not stored yet, and idle in every other case.
     */
    void playVideo() {
        logState("playVideo");

        // The upgrade dialog's listener comes from the view, so the view handles what happens when
        // the user accepts.
        if (!videoHelper.canPlayVideo()) {
            // Offer the pro upgrade instead of playing
            ActivityVideoView view = videoView;
            ConfirmationDialog dialog = view.dialogs.uiHelper.createConfirmationDialog(R.string.become_pro_become_pro, R.string.dialog_animations_pro);
            dialog.listener = new ActivityVideoView.BecomeProDialogListener(view);
            dialog.show();
        } else if (prepared) {
            playPreparedVideo();
        } else if (!TextUtils.isEmpty(videoHelper.activity.activityDefinition.video) && !videoHelper.getVideoFile(videoHelper.activity).exists()) {
            startDownloadingVideo();
        } else {
            showInitialState();
        }
    }

    void playPreparedVideo() {
        logState("playPreparedVideo");

        // The isPlaying guard turns repeated play calls into no-ops, so the duration is stored and
        // the activity is published once per start.
        if (!videoView.mVideo.isPlaying()) {
            logState("showPlayingState");

            videoView.hideLoader();
            videoView.hideStill();

            // The fade-out goes from opacity 1 to 0 over 200 ms after a 200 ms offset; fillAfter
            // keeps the button hidden until pauseVideo fades it back in.
            AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
            fadeOut.setFillAfter(true);
            fadeOut.setStartOffset(200L);
            fadeOut.setDuration(200L);
            videoView.mPlayPauseButton.setImageResource(R.drawable.btn_workoutplayer_pause_pressed);
            videoView.mPlayPauseButton.startAnimation(fadeOut);

            videoView.hideProOnly();

            if (activityInfo.activityDefinition.isStrength()) {
                // Strength videos always start from the beginning
                videoView.mVideo.seekTo(0);
                videoView.mVideo.start();
            } else {
                videoView.mVideo.start();
            }

            // Store video duration
            activityInfo.defaultDuration = videoView.getDuration();

            ActivityVideoEvents.publishActivity(activityInfo);

            // Clearing pendingDownload here means a later failed local lookup shows idle instead
            // of starting a download.
            downloaded = false;
            pendingDownload = false;
        }
    }

    /**
     * Switches to the downloading look (loader on; still, button and badge hidden) and saves the
     * definition's video through the download cache.
     */
    void startDownloadingVideo() {
        logState("startDownloadingVideo");
        logState("showDownloadingState");
        videoView.showLoader();
        videoView.hideStill();
        videoView.hidePlayPauseButton();
        videoView.hideProOnly();

        logState("downloadVideo");
        // Cleared before the download so that if the re-preparation after success still finds no
        // file, onNotRetrieved goes idle instead of downloading again.
        pendingDownload = false;

        rx.functions.Action1 onSuccess = new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                logState("onVideoDownloadSuccess");
                downloaded = true;
                // Preparing the same entry again runs the local lookup, which can now find the
                // saved file.
                prepareActivityInfo(activityInfo);
            }
        };
        rx.functions.Action1 onError = new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                logState("onVideoDownloadError");
                // On failure the widget returns to idle and shows the network error message as a
                // long toast.
                showInitialState();
                Toast.makeText(videoView.getContext(), R.string.signuplogin_error_network_message, Toast.LENGTH_LONG).show();
            }
        };
        ActivityDefinition activityDefinition = videoHelper.activity.activityDefinition;
        // Saving runs on the I/O scheduler with callbacks on the main thread. The subscription is
        // not stored in uriLookup, so prepareActivityInfo for another entry does not cancel it.
        rx.Subscription subscription = videoHelper.downloadCache.saveVideo(activityDefinition)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
        subscriptions.add(subscription);
    }

    /**
     * Acts only while the video is playing, so pause hooks fired when idle do nothing. It pauses,
     * fades the play icon in over 200 ms, restores the pro badge and publishes the finished event.
     */
    void pauseVideo() {
        logState("pauseVideo");
        if (videoView.mVideo.isPlaying()) {
            videoView.mVideo.pause();
            logState("showPausedState");
            videoView.hideLoader();
            videoView.hideStill();

            AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setDuration(200L);
            videoView.mPlayPauseButton.setVisibility(View.VISIBLE);
            videoView.mPlayPauseButton.setImageResource(R.drawable.btn_workoutplayer_play);
            videoView.mPlayPauseButton.startAnimation(fadeIn);

            updateProOverlay();

            ActivityVideoEvents.publishVideoFinished();
        }
    }

    /**
     * Set when a new entry is loaded for playing, so the video starts as soon as it is prepared.
     */
    boolean autoPlay;

    /**
     * The workout player pausing, stopping or an edit of the entry's values pauses the video;
     * resuming plays a prepared video again, within the pro lock.
     */
    void onPlaybackPaused() {
        pauseVideo();
    }

    void onPlaybackResumed() {
        // Resuming replays only a prepared video the user is allowed to play; otherwise nothing
        // happens.
        if (prepared && videoHelper.canPlayVideo()) {
            playPreparedVideo();
        }
    }

    void onPlaybackStopped() {
        pauseVideo();
    }

    void onCardioValueChanged() {
        pauseVideo();
    }

    void onStrengthValueChanged() {
        pauseVideo();
    }

    /**
     * Reports the presenter's simple class name together with the state label through
     * CrashReporter.
     */
    public void logState(String state) {
        CrashReporter.reportWithoutApiKey(getClass().getSimpleName(), state);
        new StringBuilder().append(getClass().getSimpleName()).append(" : ").append(state);
    }

    /**
     * Callback that ignores its emitted value and pauses the presenter's video.
     */
    static final class PauseAction implements rx.functions.Action1 {
        final ActivityVideoPresenter presenter;

        PauseAction(final ActivityVideoPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(final Object o) {
            this.presenter.pauseVideo();
        }
    }

    /**
     * Callback that flags a pending download and then pauses. The flag is used by the next failed
     * local lookup, or cleared when a download or playback starts.
     */
    static final class PendingDownloadAction implements rx.functions.Action1 {
        final ActivityVideoPresenter presenter;

        PendingDownloadAction(final ActivityVideoPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(final Object o) {
            this.presenter.pendingDownload = true;
            this.presenter.pauseVideo();
        }
    }
}
