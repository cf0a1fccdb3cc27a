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
    private static final rx.f.a_2<Void> refreshSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> resetSubject = rx.f.a_2.c();
    private static final rx.f.a_2<DateTime> dateChangedSubject = rx.f.a_2.c();
    private static final rx.f.a_2<DateTime> dateSelectedSubject = rx.f.a_2.c();

    /**
     * Emits a refresh event to the subscribers.
     */
    public static void refresh() {
        // Void has no value but null, so null is the event itself.
        refreshSubject.a((Void) null);
    }

    public static rx.h subscribeRefresh(rx.b.b_2 onRefresh) {
        return RxUtils.subscribeOnMain(refreshSubject, onRefresh);
    }

    /**
     * Emits a reset event to the subscribers.
     */
    public static void reset() {
        resetSubject.a((Void) null);
    }

    public static rx.h subscribeReset(rx.b.b_2 onReset) {
        return RxUtils.subscribeOnMain(resetSubject, onReset);
    }

    /**
     * Emits an event that the date has been changed.
     */
    public static void changeDate(DateTime dateTime) {
        // Date changes and date selections travel on separate streams. A subscriber to one never
        // sees events emitted on the other.
        dateChangedSubject.a(dateTime);
    }

    public static rx.h subscribeDateChanged(rx.b.b_2<DateTime> onDateChanged) {
        return RxUtils.subscribeOnMain(dateChangedSubject, onDateChanged);
    }

    /**
     * Emits an event that a date has been selected.
     */
    public static void selectDate(DateTime dateTime) {
        dateSelectedSubject.a(dateTime);
    }

    public static rx.h subscribeDateSelected(rx.b.b_2<DateTime> onDateSelected) {
        return RxUtils.subscribeOnMain(dateSelectedSubject, onDateSelected);
    }

}
