/*
 * Countdown controller for cardio entries. start() subscribes to cardio and video events; these
 * set the current entry and configure, start or stop a CountdownTimer that ticks once per second.
 * Each tick turns the remaining milliseconds into whole seconds. It plays a spoken warning, a
 * countdown number or a tick-tock, unless the entry has instructions. It then writes the seconds
 * back into restPeriod and publishes the time. When the timer finishes, the listener set by the
 * presenter is told. stop() resets the timer and drops the subscriptions, and release() also
 * clears the entry and the listener.
 */
package velrato.android.virtuagym.structure.domain.player;

import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.timer.CountdownTimer;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityIdentifier;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundPlayer;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBus;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoEvents;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class RemainingTimePresenter implements PlaybackController {

    @Inject
    SoundPlayer player;

    @Inject
    PlaybackEvents events;

    @Inject
    CardioDataBus cardioWidget;

    @Inject
    ActivityVideoEvents videoWidget;

    /**
     * Must be set by a cardio or video event before the first tick, since onTick reads it without
     * a null check.
     */
    WorkoutEntry currentItem;

    @Override
    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    Listener listener;

    /**
     * TickListener receives every tick and the finish.
     */
    CountdownTimer timer = new CountdownTimer(CountdownTimer.TickInterval.SECONDS, new TickListener());
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public final void start() {
        subscriptions.add(CardioDataBus.subscribeClear(new Action1<Void>() {

            @Override
            public final void call(Void aVoid) {
                timer.stop();
            }

        }));

        subscriptions.add(CardioDataBus.subscribe(new Action1<WorkoutEntry>() {

            @Override
            public final void call(WorkoutEntry cardioItem) {

                currentItem = cardioItem;
                // Cardio data sets the timer to the workout's duration but does not start it.
                timer.setSettings(cardioItem.workout.duration);

            }

        }));

        subscriptions.add(ActivityVideoEvents.subscribeActivity(new Action1<WorkoutEntry>() {

            @Override
            public final void call(WorkoutEntry activity) {

                currentItem = activity;
                // restPeriod is read as seconds. For example, a restPeriod of 30 gives a 30-second
                // countdown that starts at once.
                timer.setSettings(new Duration(currentItem.restPeriod, TimeUnit.SECONDS));
                timer.start();

            }
        }));

        subscriptions.add(ActivityVideoEvents.subscribeVideoFinished(new Action1<Void>() {

            @Override
            public final void call(Void aVoid) {
                timer.stop();
            }

        }));
    }

    @Override
    public final void stop() {
        timer.reset();
        // clear() unsubscribes and empties the composite but leaves it usable, so a later start()
        // can add new subscriptions.
        subscriptions.clear();
    }

    @Override
    public final void release() {
        stop();

        // The presenter calls release() before switching controllers; stop() has already reset the
        // timer.
        currentItem = null;
        listener = null;
    }

    private final class TickListener implements CountdownTimer.CountdownListener {

        private TickListener() {
        }

        @Override
        public final void onTick(int remaining) {
            final RemainingTimePresenter p = RemainingTimePresenter.this;
            // remaining arrives in milliseconds, and Duration reduces it to whole seconds.
            Duration time = new Duration(remaining, TimeUnit.MILLISECONDS);
            int t = time.totalSeconds();
            // Entries with instructions get no countdown audio, but still update restPeriod and
            // publish the time.
            if (!p.currentItem.hasInstructions()) {
                if (t > 0) {
                    SoundPlayer soundPlayer = p.player;
                    boolean warningPlayed;
                    // At a warning second, the spoken time plays only when progress audio is
                    // enabled. The attempt is logged either way.
                    if (Arrays.asList(SoundPlayer.WARNING_SECONDS).contains(t)) {
                        boolean enabled = soundPlayer.settings.isProgressEnabled();
                        soundPlayer.logPlayback("playWarningForRemainingDuration", String.valueOf(t), enabled);
                        if (enabled) {
                            soundPlayer.playFile(soundPlayer.numberPlayer, soundPlayer.resources.getFormattedString(R.string.assetpath_audio_time, (long) t));
                        }
                        warningPlayed = true;
                    } else {
                        warningPlayed = false;
                    }
                    // playCountdownNumber is only tried when no warning played, and its result
                    // decides the fallback. For example, t = 3 with no warning and no number
                    // played gives tick-tock 3.
                    if (!warningPlayed && !p.player.playCountdownNumber((long) t) && time.totalSeconds() <= 5 && time.totalSeconds() > 0){
                        p.player.playTickTock(t);
                    }
                }
            }

            // restPeriod follows the countdown on every tick, also for entries with instructions.
            p.currentItem.restPeriod = time.totalSeconds();
            PlaybackEvents.publishTime(time);
        }

        @Override
        public final void onFinished() {
            // Forwards to the listener from setListener, which the presenter sets to a
            // SequenceAdvancer.
            listener.onFinished();
        }

    }

}
