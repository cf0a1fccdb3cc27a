/*
 * Shows a rest countdown in a dialog fragment and keeps the remaining time, in milliseconds, in
 * the fragment arguments. A CountdownTimer ticking every tenth of a second writes each new value
 * back there, and onStart reads it again, so a recreated fragment continues from the stored time.
 * One click handler moves between start, pause and resume, keeping the started, running and
 * neverPaused flags in step with the timer and with a rotating hand that freezes while paused.
 * Sound cues play at ten seconds and from five seconds down. Creating the dialog publishes a
 * paused playback event and dismissing it publishes a resumed one.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.domain.timer.CountdownTimer;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundPlayer;

import java.util.Locale;

/**
 * A dialog fragment with a countdown timer that can be started, paused, resumed and skipped.
 */
public final class WorkoutPauseDialog extends DialogFragment {

    /**
     * These view references are assigned in onCreateDialog, so onStart, start, pause, resume and
     * updateCountdownText depend on the dialog having been built first.
     */
    private TextView titleText;

    private TextView subtitleText;

    private TextView countdownText;

    private ImageView thumbView;

    private Button pauseButton;

    private View handView;

    /**
     * Created in onCreate with the duration then stored in the arguments, so after recreation one
     * full turn of the hand covers only the time that was left.
     */
    private PausableSpinAnimation spinAnimation;

    /**
     * Built in the constructor, before the arguments are available; onStart seeds its
     * remainingMillis from the stored duration.
     */
    private CountdownTimer timer;

    /**
     * Package-private so the generated members injector can assign it, which happens in onCreate.
     */
    SoundPlayer playerController;

    ImageLoader imageLoader;

    /**
     * Stays true until pause() first runs; onStart then stops auto-running the countdown. Because
     * onPause also calls pause(), leaving the screen counts as a pause too.
     */
    private boolean neverPaused = true;

    /**
     * Set by start(); lets the click handler and onStart choose resume over start once the
     * countdown has begun.
     */
    private boolean started;

    /**
     * True while the timer runs; the click handler pauses when it is set and resumes when it is
     * not.
     */
    private boolean running;

    /**
     * Converts seconds to milliseconds before storing them, e.g. 30 becomes 30000 under
     * "duration"; onCreate and onStart read the same keys back.
     */
    public static WorkoutPauseDialog newInstance(
            int duration, String title, String subtitle, String thumbnailUrl) {
        WorkoutPauseDialog workoutPauseDialog = new WorkoutPauseDialog();
        Bundle args = new Bundle();
        args.putInt("duration", duration * 1000);
        args.putString("title", title);
        args.putString("subtitle", subtitle);
        args.putString("thumbnail", thumbnailUrl);
        workoutPauseDialog.setArguments(args);
        return workoutPauseDialog;
    }

    /**
     * Called after the dialog is dismissed by finishing, by the skip button or by a cancel.
     */
    public interface SkipListener {
        void onSkipped();
    }

    /**
     * Set by the host and cleared in onDetach, so every call site checks it for null.
     */
    public SkipListener listener;

    public WorkoutPauseDialog() {
        timer = new CountdownTimer(CountdownTimer.TickInterval.TENTH_OF_A_SECOND,
                new TimerCallback());
    }

    /**
     * Receives timer ticks and drives the text, the sounds and the final dismissal.
     */
    private final class TimerCallback implements CountdownTimer.CountdownListener {
        @Override
        public void onTick(int remaining) {
            // Update the timer both in the arguments
            getArguments().putInt("duration", remaining);

            // Also in the UI.
            boolean second = remaining % 1000 == 0;
            // With 100 ms ticks only whole seconds update the screen: 12300 is skipped, while
            // 12000 shows 12 seconds.
            if (second) {
                // At exactly 10000 the get-ready cue replaces the number cue; being an if/else,
                // that tick plays no number.
                if (remaining == 10 * 1000) {
                    SoundPlayer player = playerController;
                    new StringBuilder("playGetReady: ").append(player.settings.isCountdownEnabled() ? "get ready!" : "(disabled)");
                    // The get-ready sound plays only when the countdown setting is enabled.
                    if (player.settings.isCountdownEnabled()) {
                        player.playFile(player.numberPlayer,
                                player.resources.getString2(R.string.assetpath_audio_get_ready));
                    }
                } else if (remaining <= 5 * 1000) {
                    // From 5000 down each whole second plays its number, e.g. 3000 plays 3.
                    playerController.playCountdownNumber(remaining / 1000);
                }

                updateCountdownText(remaining / 1000);
            }
        }

        /**
         * Plays the end warning, then dismisses; dismissAllowingStateLoss lets this go through
         * even after the host has saved its state.
         */
        @Override
        public void onFinished() {
            playerController.playEndWarning();

            // Dismiss when finished
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onSkipped();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because playerController and imageLoader are used later in the
        // lifecycle.
        ComponentProvider.get(getActivity()).inject(this);
        // The workout pauses for the rest, and goes on when the dialog is dismissed.
        PlaybackEvents.publishPaused();

        spinAnimation = new PausableSpinAnimation();
        // A linear interpolator turns the hand at constant speed, matching the steady countdown.
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setDuration(getArguments().getInt("duration"));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a plain AlertDialog around the custom layout; all buttons are wired here instead
        // of through the builder.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        final LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View contentView = layoutInflater.inflate(R.layout.dialog_workout_pause, null);

        handView = contentView.findViewById(R.id.hand);
        countdownText = (TextView) contentView.findViewById(R.id.countdown);

        titleText = (TextView) contentView.findViewById(R.id.title);
        subtitleText = (TextView) contentView.findViewById(R.id.subtitle);
        thumbView = (ImageView) contentView.findViewById(R.id.thumb);
        pauseButton = (Button) contentView.findViewById(R.id.button_pause);

        // Three-way toggle: the first click starts, later clicks pause while running and resume
        // while paused.
        View.OnClickListener onClickPause = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!started) {
                    start();
                } else if (running) {
                    pause();
                } else {
                    resume();
                }

            }
        };
        // The stopwatch image and the pause button share one handler, so both toggle the same
        // state.
        contentView.findViewById(R.id.stopwatch).setOnClickListener(onClickPause);
        pauseButton.setOnClickListener(onClickPause);
        // Skipping ends the rest without the end-warning sound but notifies the listener the same
        // way as finishing.
        contentView.findViewById(R.id.button_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onSkipped();
                }
            }
        });
        alertDialogBuilder.setView(contentView);
        return alertDialogBuilder.create();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The dialog already exists here because onCreateDialog runs before onCreateView; a touch
        // outside cancels it, which onCancel treats as a skip.
        getDialog().setCanceledOnTouchOutside(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        int duration = getArguments().getInt("duration");

        // Seeds the timer with the stored remaining time, so a restart continues rather than
        // resetting.
        timer.remainingMillis = duration;
        // Rounds up so a partial second still shows, e.g. 12300 ms displays 13 seconds.
        int remaining = (int) Math.ceil(duration / 1000f);
        updateCountdownText(remaining);

        String title = getArguments().getString("title");
        titleText.setText(title);

        String subtitle = getArguments().getString("subtitle");
        subtitleText.setText(subtitle);

        String imageUrl = getArguments().getString("thumbnail");
        // The image is loaded only when a thumbnail value was given; the strength placeholder
        // shows until the load completes.
        if (!TextUtils.isEmpty(imageUrl)) {
            String resolution = "/activity/thumb/hd";
            imageUrl = String.format(Locale.ENGLISH, "%s/thumb/%s/%s",
                    BaseApplication.instance.getStaticHostname(), resolution, imageUrl);

            imageLoader.load(imageUrl)
                    .fit()
                    .placeholder(R.drawable.img_activity_default_thumb_strength)
                    .into(thumbView);
        }

        // As long as the user never paused, the countdown starts (or resumes) running.
        // Once paused, the paused state is kept and only the button text is restored.
        if (neverPaused) {
            if (started) {
                resume();
            } else {
                start();
            }
        } else {
            pauseButton.setText(R.string.btn_workout_pause_resume);
        }
    }

    /**
     * Every fragment pause also pauses the countdown and clears neverPaused.
     */
    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Pairs with the paused event published in onCreate, so playback goes on however the
        // dialog closes.
        PlaybackEvents.publishResumed();
    }

    /**
     * Does not call super; cancelling is handled like a skip, dismissing and notifying the
     * listener.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onSkipped();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped here so the host is not referenced after detaching.
        listener = null;
    }

    /**
     * Sets both flags, starts the timer and begins the hand's rotation from zero degrees.
     */
    private void start() {
        started = true;
        running = true;

        // Set the correct UI elements
        pauseButton.setText(R.string.btn_workout_pause_pause);

        // Start the timer
        timer.start();

        // Turn the hand
        handView.startAnimation(spinAnimation);

    }

    /**
     * Clearing paused stops getTransformation from shifting the start time, so the hand turns on
     * from its frozen angle.
     */
    private void resume() {
        running = true;

        // Set the correct UI elements
        pauseButton.setText(R.string.btn_workout_pause_pause);

        // Run the timer
        timer.start();

        // Resume the spinner
        spinAnimation.paused = false;
    }

    private void pause() {
        running = false;

        // Set the correct UI elements
        pauseButton.setText(R.string.btn_workout_pause_resume);

        // Stop the timer
        timer.stop();

        // Pause the hand
        PausableSpinAnimation spin = spinAnimation;
        // Resetting the offset to 0 makes the next frame record the current elapsed time; the
        // guard keeps a second pause, such as onPause after a click pause, from resetting it.
        if (!spin.paused) {
            spin.pausedOffset = 0;
            spin.paused = true;
        }

        // Remember that once paused, it should not auto-start anymore.
        neverPaused = false;
    }

    private void updateCountdownText(int remaining) {
        // formatElapsedTime turns whole seconds into clock text, e.g. 75 becomes "01:15".
        countdownText.setText(DateUtils.formatElapsedTime(remaining));
    }

    /**
     * One full turn around the view's centre whose progress can be frozen through paused and
     * pausedOffset.
     */
    final class PausableSpinAnimation extends RotateAnimation {

        long pausedOffset = 0;

        boolean paused = false;

        public PausableSpinAnimation() {
            super(0, 360, RELATIVE_TO_SELF, 0.5f, RELATIVE_TO_SELF, 0.5f);
        }

        /**
         * While paused, moves the start time forward each frame so elapsed time stays at
         * pausedOffset: started at 1000 and paused at 4000 gives offset 3000; at 6000 the start
         * becomes 3000, so the angle stays unchanged.
         */
        @Override
        public boolean getTransformation(long currentTime, Transformation outTransformation) {
            if (paused && pausedOffset == 0) {
                pausedOffset = currentTime - getStartTime(); // Calculate the offset once!
            }
            if (paused) {
                setStartTime(currentTime - pausedOffset);
            }
            return super.getTransformation(currentTime, outTransformation);
        }
    }
}
