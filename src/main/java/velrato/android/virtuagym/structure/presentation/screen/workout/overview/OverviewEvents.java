package velrato.android.virtuagym.structure.presentation.screen.workout.overview;

import velrato.android.common.structure.data.RxUtils;

import rx.b.b_2;
import rx.f.a_2;
import rx.h;

/**
 * Events of the workout overview: search queries and refresh requests.
 */
public final class OverviewEvents extends RxUtils {

    /**
     * All streams are static, so the instance from getInstance holds no state of its own.
     */
    private static OverviewEvents instance;
    public static OverviewEvents getInstance() {
        if (instance == null) {
            instance = new OverviewEvents();
        }
        return instance;
    }

    private static final a_2<String> searchSubject = a_2.c();
    public static void postSearch(String query) {
        searchSubject.a(query);
    }
    public static h subscribeSearch(b_2<String> action1) {
        return subscribeOnMain(searchSubject, action1);
    }

    private static final a_2<Void> refreshSubject = a_2.c();
    public static void postRefresh() {
        // The refresh stream carries only null; subscribers react to the signal, not to a value.
        refreshSubject.a((Void) null);
    }
    /**
     * Unlike subscribeSearch, the action parameter here has no type argument.
     */
    public static h subscribeRefresh(b_2 action1) {
        return subscribeOnMain(refreshSubject, action1);
    }

}
