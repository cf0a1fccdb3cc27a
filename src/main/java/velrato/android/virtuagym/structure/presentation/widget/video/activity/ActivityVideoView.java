/*
 * Exercise video widget: it inflates the frame, still image, video, play/pause button, loader and
 * pro-only badge, hooks click and player listeners, and hands the logic to the injected presenter,
 * which it links back to itself. A host calls bindEvents to route playback, cardio and strength
 * events to the presenter, playActivity to load or replay an entry, and stopLoading to pause and
 * drop those subscriptions. Player callbacks drive what is shown: once prepared, the video either
 * starts or shows the initial state, and at rendering start the still and overlay fade away.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBus;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.virtuagym.ui.widgets.HackedVideoView;
import android.app.Dialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

public class ActivityVideoView extends RelativeLayout {

    @InjectView(R.id.videoframe) View mVideoFrame;
    @InjectView(R.id.overlay) View mOverlay;
    @InjectView(R.id.still) ImageView mStill;
    @InjectView(R.id.video) HackedVideoView mVideo;
    @InjectView(R.id.button_play_pause) ImageView mPlayPauseButton;
    @InjectView(R.id.loader) ProgressBar mLoader;
    @InjectView(R.id.pro_only) View mProOnly;

    @Inject public ActivityVideoPresenter presenter;

    @Inject DialogFactory dialogs;
    @Inject ImageLoader tracker;

    public ActivityVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ActivityVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * This needs injection to have run, since presenter is null before that; every subscription
     * goes into presenter.subscriptions so that stopLoading can drop it.
     */
    public final void bindEvents() {
        presenter.subscriptions.add(PlaybackEvents.subscribePaused(o -> presenter.onPlaybackPaused()));
        presenter.subscriptions.add(PlaybackEvents.subscribeResumed(o -> presenter.onPlaybackResumed()));
        presenter.subscriptions.add(PlaybackEvents.subscribeStopped(o -> presenter.onPlaybackStopped()));
        presenter.subscriptions.add(CardioDataBus.subscribe(o -> presenter.onCardioValueChanged()));
        presenter.subscriptions.add(ActivityStrengthEvents.subscribeSetAdded(o -> presenter.onStrengthValueChanged()));
    }

    public final void stopLoading() {
        presenter.pauseVideo();
        // After this, bindEvents must be called again for the view to react to playback, cardio or
        // strength events.
        presenter.subscriptions.clear();
    }

    public final void playActivity(WorkoutEntry entry) {
        presenter.logState("onPlayActivityInfo");
        // Entries are compared by reference: a different object, even one with equal data, is
        // prepared again with autoPlay set so that the prepared listener starts it, while the same
        // object is just played.
        if (presenter.activityInfo != entry) {
            presenter.autoPlay = true;
            presenter.prepareActivityInfo(entry);
        } else {
            presenter.playVideo();
        }
    }

    private void init() {
        // Inflated without a parent, so layout_ attributes on the layout's root are not applied;
        // addView then gives it default RelativeLayout params.
        View content = LayoutInflater.from(getContext()).inflate(R.layout.widget_activity_video_view, null, false);
        addView(content);
        ButterKnife.inject(this, content);

        mVideoFrame.setOnClickListener(v -> {
            presenter.logState("onVideoFrameClicked");
            if (presenter.videoView.mVideo.isPlaying()) {
                presenter.pauseVideo();
            } else {
                presenter.playVideo();
            }
        });

        mVideo.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            presenter.logState("onVideoPrepared");
            presenter.prepared = true;
            // Playback starts on its own only when playActivity set autoPlay and
            // videoHelper.canPlayVideo() is true; otherwise, for example for a pro-only video and
            // a non-pro user, the initial state is shown.
            if (presenter.autoPlay && presenter.videoHelper.canPlayVideo()) {
                presenter.playPreparedVideo();
            } else {
                presenter.showInitialState();
            }
        });

        mVideo.setOnInfoListener((mp, what, extra) -> {
            // The video renders its first frame from here on, so the overlay and still image can go.
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                mp.setLooping(true);
                presenter.logState("onVideoRenderingStarted");
                // With autoPlay, the still fades out over 200 ms; without it, the still is hidden
                // at once.
                if (presenter.autoPlay) {
                    fadeOut(presenter.videoView.mStill);
                } else {
                    presenter.videoView.hideStill();
                }
                fadeOut(presenter.videoView.mOverlay);
                // True tells the player this info event was handled; every other event returns
                // false.
                return true;
            } else {
                return false;
            }
        });

        // Injection is skipped in the layout editor, where presenter stays null; the listeners
        // above read presenter only when they fire, after this block has set it.
        if (!isInEditMode()) {
            ComponentProvider.get(this).inject(this);
            presenter.videoView = this;
        }
    }

    final void hidePlayPauseButton() {
        mPlayPauseButton.setVisibility(View.GONE);
    }

    final void showLoader() {
        mLoader.setVisibility(View.VISIBLE);
    }

    final void hideLoader() {
        mLoader.setVisibility(View.GONE);
    }

    final void hideStill() {
        mStill.setVisibility(GONE);
    }

    static void fadeOut(View view) {
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        // fillAfter keeps the view at zero alpha after the 200 ms run, but its visibility stays
        // unchanged.
        fadeOut.setFillAfter(true);
        fadeOut.setDuration(200);
        view.startAnimation(fadeOut);
    }

    final void hideProOnly() {
        mProOnly.setVisibility(GONE);
    }

    int getDuration() {
        return mVideo.getDuration();
    }

    /**
     * Handles the become-pro dialog: OK calls openBecomePro through the presenter's dialogHelper
     * and dismisses the dialog, while cancel cancels it, which unlike dismiss also notifies its
     * cancel listener.
     */
    static final class BecomeProDialogListener implements OkCancelDialog.OkCancelListener {

        final ActivityVideoView activityVideoView;

        BecomeProDialogListener(ActivityVideoView activityVideoView) {
            this.activityVideoView = activityVideoView;
        }

        @Override
        public final void onOkClicked(Dialog dialog) {
            activityVideoView.presenter.dialogHelper.openBecomePro();
            dialog.dismiss();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }
    }
}
