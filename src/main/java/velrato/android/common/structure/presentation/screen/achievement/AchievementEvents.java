/*
 * Relays achievement taps: post pushes one into a shared subject, and subscribe attaches a
 * listener through the inherited subscribeOnMain and returns its Subscription.
 */
package velrato.android.common.structure.presentation.screen.achievement;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.domain.model.achievement.Achievement;

import rx.Subscription;

/**
 * Passes tapped achievements on to whoever subscribed.
 */
public final class AchievementEvents extends RxUtils {
    /**
     * Static and shared by all callers; a PublishSubject replays nothing, so only listeners
     * attached before a post receive it.
     */
    private static final rx.subjects.PublishSubject<Achievement> subject = rx.subjects.PublishSubject.create();

    public static void post(Achievement achievement) {
        subject.onNext(achievement);
    }

    public static Subscription subscribe(rx.functions.Action1<Achievement> onNext) {
        return subscribeOnMain(subject, onNext);
    }
}
