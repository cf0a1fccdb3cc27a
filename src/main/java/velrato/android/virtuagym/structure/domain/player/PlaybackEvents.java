package velrato.android.virtuagym.structure.domain.player;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityIdentifier;

import rx.Subscription;
import rx.functions.Action1;

/**
 * All subjects are static, so every caller shares one stream per event kind and instances carry no
 * state.
 */
public final class PlaybackEvents extends RxUtils {

    private static final rx.f.a_2<Duration> timeSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> finishSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> pauseSubject = rx.f.a_2.c();
    private static final rx.f.a_2<WorkoutEntry> itemSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Integer> remainingSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> warningSubject = rx.f.a_2.c();
    private static final rx.f.a_2<ActivityIdentifier> playerItemSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> resumeSubject = rx.f.a_2.c();

    public static void publishTime(Duration time) {
        timeSubject.a(time);
    }

    public static Subscription onTime(Action1<Duration> action) {
        return subscribeOnMain(timeSubject, action);
    }

    public static void publishRemaining(int time) {
        remainingSubject.a(time);
    }

    public static Subscription onRemaining(Action1<Integer> action) {
        return subscribeOnMain(remainingSubject, action);
    }

    /**
     * publishFinish and onFinish use the same subject, so finish events reach only onFinish
     * subscribers.
     */
    public static void publishFinish() {
        warningSubject.a(null);
    }

    public static Subscription onFinish(Action1 action) {
        return subscribeOnMain(warningSubject, action);
    }

    public static void publishItem(ActivityIdentifier workout) {
        playerItemSubject.a(workout);
    }

    public static Subscription onItem(Action1<ActivityIdentifier> action) {
        return subscribeOnMain(playerItemSubject, action);
    }

    /**
     * Pairs with onPause through the same subject; SequenceAdvancer publishes this after the last
     * queue item.
     */
    public static void publishPause() {
        resumeSubject.a(null);
    }

    public static Subscription onPause(Action1<Void> action) {
        return subscribeOnMain(resumeSubject, action);
    }

}
