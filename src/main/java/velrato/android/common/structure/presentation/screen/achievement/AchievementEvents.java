package velrato.android.common.structure.presentation.screen.achievement;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.domain.model.achievement.Achievement;

import rx.h;

/**
 * Passes tapped achievements on to whoever subscribed.
 */
public final class AchievementEvents extends RxUtils {
    /**
     * Static, so every caller and every injected AchievementEvents instance posts to and reads
     * from this one stream.
     */
    private static final rx.f.a_2<Achievement> subject = rx.f.a_2.c();

    public static void post(Achievement achievement) {
        subject.a(achievement);
    }

    /**
     * The delivery thread is chosen by subscribeOnMain in RxUtils.
     */
    public static h subscribe(rx.b.b_2<Achievement> onNext) {
        return subscribeOnMain(subject, onNext);
    }
}
