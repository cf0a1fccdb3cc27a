/*
 * Process-wide event streams for strength exercises, held in two static PublishSubjects that every
 * caller shares. Publishers push the WorkoutEntry that gained a set, or null to clear the
 * selection. Subscribers attach through RxUtils.subscribeOnMain. A PublishSubject replays nothing,
 * so a subscriber only sees events sent after it subscribes.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

import rx.Subscription;

public final class ActivityStrengthEvents extends RxUtils {

    private static final rx.subjects.PublishSubject<WorkoutEntry> setAddedSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<WorkoutEntry> selectionSubject = rx.subjects.PublishSubject.create();

    public static void publishSet(WorkoutEntry exercise) {
        setAddedSubject.onNext(exercise);
    }

    public static Subscription subscribeSetAdded(rx.functions.Action1<WorkoutEntry> action) {
        return subscribeOnMain(setAddedSubject, action);
    }

    public static void clearSelection() {
        selectionSubject.onNext((WorkoutEntry) null);
    }

    /**
     * Takes a raw Action1, which must accept the null entry that clearSelection sends.
     */
    public static Subscription subscribeSelection(rx.functions.Action1 action) {
        return subscribeOnMain(selectionSubject, action);
    }
}
