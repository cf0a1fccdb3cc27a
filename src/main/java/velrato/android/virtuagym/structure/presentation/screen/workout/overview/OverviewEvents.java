/*
 * Static event bus for the workout overview. postSearch and postRefresh push values into two
 * PublishSubjects, and the subscribe methods attach actions through the inherited subscribeOnMain
 * helper. The subjects are static, so all callers share them whether or not they use getInstance.
 * A PublishSubject delivers only values emitted after subscription.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview;

import velrato.android.common.structure.data.RxUtils;

import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.Subscription;

/**
 * Events of the workout overview: search queries and refresh requests.
 */
public final class OverviewEvents extends RxUtils {

    private static OverviewEvents instance;
    public static OverviewEvents getInstance() {
        if (instance == null) {
            instance = new OverviewEvents();
        }
        return instance;
    }

    private static final PublishSubject<String> searchSubject = PublishSubject.create();
    public static void postSearch(String query) {
        searchSubject.onNext(query);
    }
    public static Subscription subscribeSearch(Action1<String> action1) {
        return subscribeOnMain(searchSubject, action1);
    }

    private static final PublishSubject<Void> refreshSubject = PublishSubject.create();
    public static void postRefresh() {
        // A refresh carries no data, so the event is a typed null Void.
        refreshSubject.onNext((Void) null);
    }
    public static Subscription subscribeRefresh(Action1 action1) {
        return subscribeOnMain(refreshSubject, action1);
    }

}
