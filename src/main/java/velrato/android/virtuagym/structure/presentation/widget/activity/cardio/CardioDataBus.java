package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

import rx.h;

public final class CardioDataBus extends RxUtils {

    /**
     * Static subjects: every instance and every subscriber share the same two streams.
     */
    private static final rx.f.a_2<WorkoutEntry> activitySubject = rx.f.a_2.c();
    private static final rx.f.a_2<WorkoutEntry> clearSubject = rx.f.a_2.c();

    public static void publish(WorkoutEntry activity) {
        activitySubject.a(activity);
    }

    public static h subscribe(rx.b.b_2<WorkoutEntry> onNext) {
        return subscribeOnMain(activitySubject, onNext);
    }

    public static void clear() {
        // The clear signal carries null, so its subscribers must not read the value.
        clearSubject.a((WorkoutEntry) null);
    }

    public static h subscribeClear(rx.b.b_2 onNext) {
        return subscribeOnMain(clearSubject, onNext);
    }
}
