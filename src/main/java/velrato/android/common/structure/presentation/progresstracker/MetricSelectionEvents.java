/*
 * Static publish channels for metric selection, reset and refresh events: each fire method pushes
 * a value into a private PublishSubject, and the matching on method registers a listener on that
 * same subject through subscribeOnMain. A PublishSubject keeps no history, so a listener sees only
 * events fired after it registered.
 */
package velrato.android.common.structure.presentation.progresstracker;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import rx.functions.Action1;
import rx.Subscription;

public final class MetricSelectionEvents extends RxUtils {

    private static MetricSelectionEvents instance;

    /**
     * Creates the instance lazily on first call; the fire and on methods are static and work
     * whether or not this was called.
     */
    public static MetricSelectionEvents getInstance() {
        if (instance == null) {
            instance = new MetricSelectionEvents();
        }
        return instance;
    }

    //
    // SELECTION CHANGED
    //

    private static final rx.subjects.PublishSubject<SelectionEvent> selectionSubject = rx.subjects.PublishSubject.create();

    public static void fireSelection(BodyMetric metric, boolean selected) {
        // Each call builds a new event carrying the metric and its new selected flag; the metric
        // is passed on as given, null included.
        selectionSubject.onNext(new SelectionEvent(metric, selected));
    }

    public static Subscription onSelection(Action1<? super SelectionEvent> action) {
        return subscribeOnMain(selectionSubject, action);
    }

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

    private static final rx.subjects.PublishSubject<Void> resetSubject = rx.subjects.PublishSubject.create();

    public static void fireReset() {
        // The Void cast only fixes the type; listeners always receive null.
        resetSubject.onNext((Void) null);
    }

    public static Subscription onReset(Action1 action) {
        return subscribeOnMain(resetSubject, action);
    }


    //
    // REFRESH
    //

    private static final rx.subjects.PublishSubject<Void> refreshSubject = rx.subjects.PublishSubject.create();

    public static void fireRefresh() {
        refreshSubject.onNext((Void) null);
    }

    public static Subscription onRefresh(Action1 action) {
        return subscribeOnMain(refreshSubject, action);
    }

}
