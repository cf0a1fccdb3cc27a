/*
 * Drives rep-by-rep playback of a workout entry. start subscribes to strength-widget and video
 * events; a video activity event stores the entry and starts a tenth-of-a-second CountdownTimer
 * for one rep of defaultDuration. Each time the timer finishes, RepListener lowers the rep count
 * held in firstSetDuration, publishes it, and either plays a sound and re-arms the timer, or at
 * zero on a strength entry moves to the next set or reports completion. stop ends the timer and
 * drops subscriptions; release also clears the entry and listener.
 */
package velrato.android.virtuagym.structure.domain.player;

import velrato.android.common.structure.domain.model.activity.ActivitySet;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.timer.CountdownTimer;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundPlayer;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoEvents;

import java.util.Arrays;
import java.util.List;

public final class WorkoutPlayerPresenter implements PlaybackController {

    SoundPlayer soundPlayer;
    PlaybackEvents events;

    ActivityVideoEvents videoEvents;
    ActivityStrengthEvents strengthEvents;

    Listener listener;
    WorkoutEntry workoutEntry;
    /**
     * One timer run covers one rep; RepListener gets its callbacks.
     */
    CountdownTimer timer = new CountdownTimer(CountdownTimer.TickInterval.TENTH_OF_A_SECOND, new RepListener());

    /**
     * stop uses clear, which unsubscribes everything but leaves the composite usable, so start can
     * subscribe again after stop.
     */
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    @Override
    public void start() {
        // We're listening to events from the strength widget and the video view
        subscriptions.add(ActivityStrengthEvents.subscribeSelection(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                // Selecting in the strength widget halts the rep timer without changing the entry.
                timer.stop();
            }
        }));
        subscriptions.add(ActivityStrengthEvents.subscribeSetAdded(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                // A newly added set replaces the entry but does not restart the timer.
                WorkoutPlayerPresenter.this.workoutEntry = (WorkoutEntry) o;
            }
        }));
        subscriptions.add(ActivityVideoEvents.subscribeActivity(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                WorkoutPlayerPresenter.this.workoutEntry = (WorkoutEntry) o;
                // Every rep lasts defaultDuration; the same value re-arms the timer in
                // RepListener.
                timer.remainingMillis = workoutEntry.defaultDuration;
                timer.start();
            }
        }));
        subscriptions.add(ActivityVideoEvents.subscribeVideoFinished(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                timer.stop();
            }
        }));
    }

    @Override
    public void stop() {
        timer.stop();
        subscriptions.clear();
    }

    @Override
    public void release() {
        // Stopping first ends the timer and subscriptions before the fields are cleared.
        stop();

        workoutEntry = null;
        listener = null;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private final class RepListener implements CountdownTimer.CountdownListener {

        @Override
        public void onTick(int secondsRemaining) {
            // Nothing to do per tick
        }

        @Override
        public void onFinished() {
            boolean movedToNextSet = false;
            // The guard keeps the count from going below zero: a count of 1 becomes 0 and 0 is
            // published, while 0 stays 0.
            if (workoutEntry.firstSetDuration > 0) {
                workoutEntry.firstSetDuration--;
            }
            PlaybackEvents.publishRemaining(workoutEntry.firstSetDuration);

            // Only rep-based entries roll over to the next set. Other duration types go to the
            // else branch, which announces and restarts. With sets of 10 and 8 reps, finishing set
            // 0 sets setIndex to 1 and the rep count to 8.
            if (workoutEntry.activityDefinition.isStrength() && workoutEntry.firstSetDuration <= 0) {
                // Remaining rep count for the current set is zero
                if (workoutEntry.activityDefinition.isStrength()) {
                    if (!workoutEntry.hasSets()) {
                        workoutEntry.firstSetDuration = 0;
                    } else {
                        List<ActivitySet> sets = workoutEntry.activity.sets;
                        // With three sets, setIndex 2 is the last one, so the count stays at zero
                        // and the entry finishes.
                        if (workoutEntry.setIndex == sets.size() - 1) {
                            // Current set is the last set and the repcount has reached zero -> finish
                            workoutEntry.firstSetDuration = 0;
                        } else {
                            workoutEntry.setIndex++;
                            // Set rep count to the next set count and CONTINUE
                            workoutEntry.firstSetDuration = sets.get(workoutEntry.setIndex).reps;
                            movedToNextSet = true;
                        }
                    }
                }
                // This branch does not restart the timer; moving to a new set plays the end
                // warning and publishes a finish event, otherwise listener.onFinished is called.
                if (movedToNextSet) {
                    soundPlayer.playEndWarning();
                    PlaybackEvents.publishFinish();
                } else {
                    listener.onFinished();
                }
            } else {
                // Announce the remaining reps, otherwise play a tick for this rep
                int reps = workoutEntry.firstSetDuration;
                boolean reachedCountdownMark;
                // Counts in WARNING_REPS are logged and, when progress sound is on, spoken through
                // numberPlayer using the formatted asset path.
                if (Arrays.asList(SoundPlayer.WARNING_REPS).contains(reps)) {
                    boolean soundEnabled = soundPlayer.settings.isProgressEnabled();
                    soundPlayer.logPlayback("playWarningForRemainingReps", String.valueOf(reps), soundEnabled);
                    if (soundEnabled) {
                        soundPlayer.playFile(soundPlayer.numberPlayer,
                                soundPlayer.resources.getFormattedString(R.string.assetpath_audio_reps, (long) reps));
                    }
                    reachedCountdownMark = true;
                } else {
                    reachedCountdownMark = false;
                }
                // Short-circuiting means playCountdownNumber is only tried when no warning was
                // reached, and the tick-tock plays only if that returned false and the entry has
                // no instructions.
                if (!reachedCountdownMark && !soundPlayer.playCountdownNumber((long) reps)
                        && !workoutEntry.hasInstructions()) {
                    soundPlayer.playTickTock(reps);
                }
                timer.remainingMillis = workoutEntry.defaultDuration;
                timer.start();
            }
        }
    }
}
