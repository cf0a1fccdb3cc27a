/*
 * Relays achievements through two static publish subjects that every instance shares. One carries
 * posted achievements and the other carries a bare clear signal; subscribers attach to either one
 * through the inherited subscribeOnMain helper.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.domain.model.achievement.Achievement;

import rx.Subscription;

/**
 * Event bus for achievement events: posting an achievement and clearing them.
 */
public final class AchievementEvents extends RxUtils {

    /**
     * Static, so every instance shares it; a PublishSubject delivers only the items posted after a
     * handler has subscribed.
     */
    private static final rx.subjects.PublishSubject<Achievement> achievementSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Achievement> clearSubject = rx.subjects.PublishSubject.create();

    public static void postAchievement(Achievement achievement) {
        achievementSubject.onNext(achievement);
    }

    public static Subscription subscribeToAchievements(rx.functions.Action1<Achievement> handler) {
        return subscribeOnMain(achievementSubject, handler);
    }

    public static void clearAchievements() {
        // The clear stream carries no payload, so its handlers receive null.
        clearSubject.onNext((Achievement) null);
    }

    public static Subscription subscribeToClear(rx.functions.Action1 handler) {
        return subscribeOnMain(clearSubject, handler);
    }

}
