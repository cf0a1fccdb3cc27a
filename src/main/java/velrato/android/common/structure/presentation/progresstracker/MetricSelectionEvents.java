package velrato.android.common.structure.presentation.progresstracker;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import rx.b.b_2;
import rx.h;

/**
 * Separate fields from ProgressTrackerEvents, so firing reset or refresh here never reaches
 * listeners registered there.
 */
public final class MetricSelectionEvents extends RxUtils {

    private static MetricSelectionEvents instance;

    public static MetricSelectionEvents getInstance() {
        if (instance == null) {
            instance = new MetricSelectionEvents();
        }
        return instance;
    }

    //
    // SELECTION CHANGED
    //

    private static final rx.f.a_2<SelectionEvent> selectionSubject = rx.f.a_2.c();

    public static void fireSelection(BodyMetric metric, boolean selected) {
        // Each call wraps the metric and flag in a new SelectionEvent; selections and deselections
        // share this one channel.
        selectionSubject.a(new SelectionEvent(metric, selected));
    }

    public static h onSelection(b_2<SelectionEvent> action) {
        return subscribe(selectionSubject, action);
    }

    /**
     * Immutable pair of a metric and whether it is now selected; both fields are final and set
     * only in the constructor.
     */
    public static final class SelectionEvent {

        public final BodyMetric metric;
        public final boolean selected;

        public SelectionEvent(BodyMetric metric, boolean selected) {
            this.metric = metric;
            this.selected = selected;
        }

    }

    //
    // RESET
    //

    private static final rx.f.a_2<Void> resetSubject = rx.f.a_2.c();

    public static void fireReset() {
        resetSubject.a((Void) null);
    }

    public static h onReset(b_2 action) {
        return subscribe(resetSubject, action);
    }


    //
    // REFRESH
    //

    private static final rx.f.a_2<Void> refreshSubject = rx.f.a_2.c();

    public static void fireRefresh() {
        refreshSubject.a((Void) null);
    }

    public static h onRefresh(b_2 action) {
        return subscribe(refreshSubject, action);
    }

}
