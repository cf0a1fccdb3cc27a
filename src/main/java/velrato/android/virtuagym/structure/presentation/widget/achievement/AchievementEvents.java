package velrato.android.virtuagym.structure.presentation.widget.achievement;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.domain.model.achievement.Achievement;

import rx.h;

/**
 * Event bus for achievement events: posting an achievement and clearing them.
 */
public final class AchievementEvents extends RxUtils {

    /**
     * Both streams are static, so every instance and every subscriber shares the same two streams.
     */
    private static final rx.f.a_2<Achievement> achievementSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Achievement> clearSubject = rx.f.a_2.c();

    public static void postAchievement(Achievement achievement) {
        achievementSubject.a(achievement);
    }

    public static h subscribeToAchievements(rx.b.b_2<Achievement> handler) {
        return subscribeOnMain(achievementSubject, handler);
    }

    public static void clearAchievements() {
        // Clearing posts a null value, so clear handlers must not dereference their argument.
        clearSubject.a((Achievement) null);
    }

    public static h subscribeToClear(rx.b.b_2 handler) {
        return subscribeOnMain(clearSubject, handler);
    }

}
