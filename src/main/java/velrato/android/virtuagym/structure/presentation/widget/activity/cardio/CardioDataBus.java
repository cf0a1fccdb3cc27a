/*
 * A static event bus of two rx PublishSubjects. publish sends an edited entry to subscribe
 * callbacks, and clear sends null to subscribeClear callbacks; both are delivered through the
 * inherited subscribeOnMain. A PublishSubject replays nothing, so only subscribers present at
 * emission receive an item.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

import rx.Subscription;

public final class CardioDataBus extends RxUtils {

    private static final rx.subjects.PublishSubject<WorkoutEntry> activitySubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<WorkoutEntry> clearSubject = rx.subjects.PublishSubject.create();

    public static void publish(WorkoutEntry activity) {
        activitySubject.onNext(activity);
    }

    public static Subscription subscribe(rx.functions.Action1<WorkoutEntry> onNext) {
        return subscribeOnMain(activitySubject, onNext);
    }

    public static void clear() {
        // The clear stream carries no data; its subscribers receive null.
        clearSubject.onNext((WorkoutEntry) null);
    }

    public static Subscription subscribeClear(rx.functions.Action1 onNext) {
        return subscribeOnMain(clearSubject, onNext);
    }
}
