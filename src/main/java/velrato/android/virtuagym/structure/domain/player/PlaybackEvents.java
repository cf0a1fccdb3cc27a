/*
 * Static event bus for the workout player. Each publish method pushes to one process-wide
 * PublishSubject, and its partner subscribes to that subject through subscribeOnMain inherited
 * from RxUtils. RemainingTimePresenter publishes time ticks; SequenceAdvancer publishes the next
 * item and the end of the sequence. A PublishSubject does not replay, so a subscriber only sees
 * events emitted after it subscribed. Several public names map to differently named subjects, so
 * the subject each method touches is what pairs them.
 */
package velrato.android.virtuagym.structure.domain.player;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityIdentifier;

import rx.Subscription;
import rx.functions.Action1;

public final class PlaybackEvents extends RxUtils {

    /**
     * The subjects are static, so every instance and every caller share the same streams for the
     * life of the process.
     */
    private static final rx.subjects.PublishSubject<Duration> timeSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> finishSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> pauseSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<WorkoutEntry> itemSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Integer> remainingSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> warningSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<ActivityIdentifier> playerItemSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> resumeSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> playbackResumedSubject = rx.subjects.PublishSubject.create();

    /**
     * Nothing is cached, so a subscriber added after a tick misses it.
     */
    public static void publishTime(Duration time) {
        timeSubject.onNext(time);
    }

    public static Subscription onTime(Action1<Duration> action) {
        return subscribeOnMain(timeSubject, action);
    }

    /**
     * The int is boxed to an Integer for subscribers of onRemaining.
     */
    public static void publishRemaining(int time) {
        remainingSubject.onNext(time);
    }

    public static Subscription onRemaining(Action1<Integer> action) {
        return subscribeOnMain(remainingSubject, action);
    }

    /**
     * Emits null on warningSubject, the subject that onFinish listens to. It is separate from
     * finishSubject, which publishStopped uses.
     */
    public static void publishFinish() {
        warningSubject.onNext(null);
    }

    public static Subscription onFinish(Action1 action) {
        return subscribeOnMain(warningSubject, action);
    }

    public static void publishItem(ActivityIdentifier workout) {
        playerItemSubject.onNext(workout);
    }

    public static Subscription onItem(Action1<ActivityIdentifier> action) {
        return subscribeOnMain(playerItemSubject, action);
    }

    /**
     * Emits on resumeSubject, which reaches onPause subscribers. publishPaused feeds a different
     * subject, pauseSubject.
     */
    public static void publishPause() {
        resumeSubject.onNext(null);
    }

    public static Subscription onPause(Action1<Void> action) {
        return subscribeOnMain(resumeSubject, action);
    }

    /**
     * The player pausing for a rest, resuming after it and stopping at the end of the sequence,
     * for the widgets that follow it (the video).
     */
    public static void publishPaused() {
        pauseSubject.onNext(null);
    }

    public static void publishResumed() {
        playbackResumedSubject.onNext(null);
    }

    public static void publishStopped() {
        finishSubject.onNext(null);
    }

    /**
     * Listens to pauseSubject, which is fed by publishPaused.
     */
    public static Subscription subscribePaused(Action1 action) {
        return subscribeOnMain(pauseSubject, action);
    }

    public static Subscription subscribeResumed(Action1 action) {
        return subscribeOnMain(playbackResumedSubject, action);
    }

    /**
     * Listens to finishSubject, which is fed by publishStopped; SequenceAdvancer calls
     * publishStopped after the last item.
     */
    public static Subscription subscribeStopped(Action1 action) {
        return subscribeOnMain(finishSubject, action);
    }
}
