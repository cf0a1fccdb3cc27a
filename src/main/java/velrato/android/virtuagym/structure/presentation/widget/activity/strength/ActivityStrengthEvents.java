package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

import rx.h;

/**
 * Static event channels shared by every instance and caller; subscriptions go through
 * RxUtils.subscribeOnMain.
 */
public final class ActivityStrengthEvents extends RxUtils {

    private static final rx.f.a_2<WorkoutEntry> setAddedSubject = rx.f.a_2.c();
    private static final rx.f.a_2<WorkoutEntry> selectionSubject = rx.f.a_2.c();

    public static void publishSet(WorkoutEntry exercise) {
        setAddedSubject.a(exercise);
    }

    public static h subscribeSetAdded(rx.b.b_2<WorkoutEntry> action) {
        return subscribeOnMain(setAddedSubject, action);
    }

    /**
     * Emits null as the cleared value, so selection subscribers must accept a null entry.
     */
    public static void clearSelection() {
        selectionSubject.a((WorkoutEntry) null);
    }

    public static h subscribeSelection(rx.b.b_2 action) {
        return subscribeOnMain(selectionSubject, action);
    }
}
