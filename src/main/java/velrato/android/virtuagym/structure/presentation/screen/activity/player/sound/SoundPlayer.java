/*
 * Plays short asset sounds for the workout player: countdown numbers, alternating tick and tock
 * sounds, and an end signal, each gated by a SoundSettings switch. Each play method checks its
 * switch, logs, and passes an asset path to playFile. playFile resets the chosen MediaPlayer, asks
 * for transient audio focus, and prepares asynchronously. The player starts once it is prepared
 * and gives up focus on completion. Ticks and the end signal share tickPlayer, so a new one cuts
 * off an unfinished earlier one. settings, resources and assetManager must be injected before any
 * sound is played.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.annotation.IntRange;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.goetfit.R;

import java.io.IOException;

/**
 * Plays sounds for the activities:
 *  > countdown numbers (1 to 5)
 *  > tick tocks
 *  > the end warning
 */
public final class SoundPlayer {

    /**
     * Turns string resources into asset paths, including the formatted countdown number path.
     */
    public ResourceProvider resources;
    AssetManager assetManager;
    /**
     * Reused for every countdown number, so the reset in playFile stops a number that is still
     * playing.
     */
    public MediaPlayer numberPlayer = new MediaPlayer();
    public MediaPlayer motivationPlayer = new MediaPlayer();
    /**
     * Shared by tick, tock and the end signal.
     */
    public MediaPlayer tickPlayer = new MediaPlayer();

    /** User settings for sound. */
    public SoundSettings settings;

    public SoundPlayer() {
    }

    /** Remaining seconds at which the time left is announced. */
    public final static Integer[] WARNING_SECONDS = {2 * 60, 90, 60, 45, 30, 10};

    /** Remaining repetitions at which the reps left are announced. */
    public final static Integer[] WARNING_REPS = {40, 30, 20, 15, 10};

    private static int[] numberSequence = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
    private static int maxCountdown = 10;

    /**
     * Plays a number for the countdown.
     *
     * @return {@code true} when the sound is played.
     */
    public final boolean playCountdownNumber(@IntRange(from = 1, to = 5) long secondsLeft) {
        boolean played = false;
        // Values outside 1 to 5 return false without reading settings or logging. Example: 6 gives
        // false; 3 with countdown enabled plays the path formatted with 3 and gives true.
        if (secondsLeft >= 1 && secondsLeft <= 5) {
            boolean playCountdown = settings.isCountdownEnabled();
            logPlayback("playCountdownNumber", String.valueOf(secondsLeft), playCountdown);
            if (playCountdown) {
                playFile(numberPlayer, resources.getFormattedString(R.string.assetpath_audio_number, secondsLeft));
                // True means the setting allowed playback. playFile can still stay silent when
                // focus is refused or the asset fails to open.
                played = true;
            }
        }

        return played;
    }

    /**
     * Plays a tick tock.
     *
     * @return {@code true} when the sound is played.
     */
    public final boolean playTickTock(int remained) {
        String soundPath;
        String soundName;
        // Even counts give tock and odd counts give tick. Example: 4 gives tock and 3 gives tick;
        // -3 % 2 is -1, so -3 also gives tick.
        if (remained % 2 == 0) {
            soundPath = resources.getString2(R.string.assetpath_audio_tock);
            soundName = "tock";
        } else {
            soundPath = resources.getString2(R.string.assetpath_audio_tick);
            soundName = "tick";
        }

        boolean playProgress = settings.isProgressEnabled();
        logPlayback("playTickTock", soundName, playProgress);
        if (playProgress) {
            playFile(tickPlayer, soundPath);
            return true;
        }

        return false;
    }

    /**
     * Plays the end warning signal.
     *
     * @return {@code true} when the sound is played.
     */
    public final boolean playEndWarning() {
        boolean playProgress = settings.isProgressEnabled();
        logPlayback("playEndWarning", "ding!", playProgress);
        if (playProgress) {
            // The end signal follows the progress switch, not a separate one.
            playFile(tickPlayer, resources.getString2(R.string.assetpath_audio_end_signal));
            return true;
        }

        return false;
    }

    /**
     * Start playing a sound file.
     */
    public final void playFile(MediaPlayer player, String filename) {
        // MediaPlayer accepts a new data source only in its idle state, so the player is returned
        // to idle first; this also stops any sound it was still playing.
        player.reset();
        try {
            // On any focus change this listener gives the focus back.
            AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    AudioManager am = (AudioManager) BaseApplication.context.getSystemService(Context.AUDIO_SERVICE);
                    am.abandonAudioFocus(this);
                }
            };

            AudioManager am = (AudioManager) BaseApplication.context.getSystemService(Context.AUDIO_SERVICE);

            int result = am.requestAudioFocus(focusChangeListener,
                    // Use the music stream.
                    AudioManager.STREAM_MUSIC,
                    // Request transient focus, other audio may keep playing at a lower volume.
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);

            // Without granted focus nothing is loaded and the sound is skipped.
            boolean hasFocus = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            new StringBuilder().append(getClass().getSimpleName()).append("#playFile").append(hasFocus ? "YES" : "NO");

            if (hasFocus) {
                // openFd works only on assets stored uncompressed; a failure lands in the
                // IOException handler below.
                AssetFileDescriptor descriptor = assetManager.openFd(filename);
                player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                // MediaPlayer no longer needs the descriptor once setDataSource returns, so it is
                // closed here.
                descriptor.close();

                // Both listeners are set before prepareAsync, so neither the prepared callback nor
                // the completion callback can be missed.
                player.setOnCompletionListener(new AbandonFocusOnCompletionListener(focusChangeListener));
                player.setOnPreparedListener(new StartOnPreparedListener());
                player.prepareAsync();
            }
        } catch (IOException e) {
            // An IO failure is reported and no sound plays.
            CrashReporter.logException(e);
        }
    }

    /**
     * Builds a line such as "SoundPlayer#playTickTock : tick (disabled)" from the method name, the
     * sound name and the setting.
     */
    public final void logPlayback(String methodName, String soundName, boolean playing) {
        StringBuilder log = new StringBuilder();
        log.append(getClass().getSimpleName())
                .append("#")
                .append(methodName)
                .append(" : ")
                .append(soundName)
                .append(playing ? " " : " (disabled)");
    }

    private final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
        private StartOnPreparedListener() {
        }
        @Override
        public void onPrepared(MediaPlayer mp) {
            mp.start();
        }
    }

    /**
     * Gives up focus with the same listener that requested it, because AudioManager matches a
     * focus release to its request by listener.
     */
    private final class AbandonFocusOnCompletionListener implements MediaPlayer.OnCompletionListener {
        private AudioManager.OnAudioFocusChangeListener focusListener;

        public AbandonFocusOnCompletionListener(AudioManager.OnAudioFocusChangeListener focusListener) {
            this.focusListener = focusListener;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            AudioManager am = (AudioManager) BaseApplication.context.getSystemService(Context.AUDIO_SERVICE);
            am.abandonAudioFocus(focusListener);
        }
    }
}
