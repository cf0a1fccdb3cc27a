package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.data.units.DateTime;

/**
 * Static event streams for the diary day screen.
 */
public final class DiaryDayEvents extends RxUtils {

    /**
     * These are static, so every DiaryDayEvents instance and every caller share these four
     * streams. Creating instances through the factory does not create separate streams.
     */
    private static final rx.subjects.PublishSubject<Void> refreshSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> resetSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<DateTime> dateChangedSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<DateTime> dateSelectedSubject = rx.subjects.PublishSubject.create();

    /**
     * Emits a refresh event to the subscribers.
     */
    public static void refresh() {
        // Void has no value but null, so null is the event itself.
        refreshSubject.onNext((Void) null);
    }

    public static rx.Subscription subscribeRefresh(rx.functions.Action1 onRefresh) {
        return RxUtils.subscribeOnMain(refreshSubject, onRefresh);
    }

    /**
     * Emits a reset event to the subscribers.
     */
    public static void reset() {
        resetSubject.onNext((Void) null);
    }

    public static rx.Subscription subscribeReset(rx.functions.Action1 onReset) {
        return RxUtils.subscribeOnMain(resetSubject, onReset);
    }

    /**
     * Emits an event that the date has been changed.
     */
    public static void changeDate(DateTime dateTime) {
        // Date changes and date selections travel on separate streams. A subscriber to one never
        // sees events emitted on the other.
        dateChangedSubject.onNext(dateTime);
    }

    public static rx.Subscription subscribeDateChanged(rx.functions.Action1<DateTime> onDateChanged) {
        return RxUtils.subscribeOnMain(dateChangedSubject, onDateChanged);
    }

    /**
     * Emits an event that a date has been selected.
     */
    public static void selectDate(DateTime dateTime) {
        dateSelectedSubject.onNext(dateTime);
    }

    public static rx.Subscription subscribeDateSelected(rx.functions.Action1<DateTime> onDateSelected) {
        return RxUtils.subscribeOnMain(dateSelectedSubject, onDateSelected);
    }

}
