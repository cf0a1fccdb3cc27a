package velrato.android.common.structure.presentation.progresstracker;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.List;

import rx.b.b_2;
import rx.h;

/**
 * Static event channels for the progress tracker; each fire/on pair shares one private field, and
 * listeners register through RxUtils.subscribe.
 */
public final class ProgressTrackerEvents extends RxUtils {

    private static ProgressTrackerEvents instance;

    /**
     * Lazily creates the instance; every fire and on method is static, so none of them needs this
     * call first.
     */
    public static ProgressTrackerEvents getInstance() {
        if (instance == null) {
            instance = new ProgressTrackerEvents();
        }
        return instance;
    }

    //
    // RESET
    //

    private static final rx.f.a_2<Void> resetSubject = rx.f.a_2.c();

    public static void fireReset() {
        // Reset carries no payload; the value passed is always null.
        resetSubject.a((Void) null);
    }

    public static h onReset(b_2 action) {
        return subscribe(resetSubject, action);
    }

    //
    // METRIC RESET
    //

    private static final rx.f.a_2<BodyMetricDefinition> metricSubject = rx.f.a_2.c();

    public static void fireMetricReset() {
        // Although typed as a definition, the value passed is always null, so listeners must not
        // read it.
        metricSubject.a((BodyMetricDefinition) null);
    }

    public static h onMetricReset(b_2 action) {
        return subscribe(metricSubject, action);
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

    //
    // ENTRY ADDED
    //

    private static final rx.f.a_2<BodyMetric> entryAddedSubject = rx.f.a_2.c();

    public static void fireEntryAdded(BodyMetric entry) {
        entryAddedSubject.a(entry);
    }

    public static h onEntryAdded(b_2<BodyMetric> action) {
        return subscribe(entryAddedSubject, action);
    }

    //
    // ENTRY DELETED
    //

    private static final rx.f.a_2<BodyMetric> entryRemovedSubject = rx.f.a_2.c();

    public static void fireEntryRemoved() {
        // Passes null rather than the removed entry, unlike fireEntryAdded, which hands on the
        // BodyMetric.
        entryRemovedSubject.a((BodyMetric) null);
    }

    public static h onEntryRemoved(b_2 action) {
        return subscribe(entryRemovedSubject, action);
    }

    //
    // ENTRIES
    //

    private static final rx.f.a_2<List<BodyMetric>> entriesSubject = rx.f.a_2.c();

    public static void fireEntries(List<BodyMetric> entries) {
        // entries is passed on as given; an empty list is still passed on.
        entriesSubject.a(entries);
    }

    public static h onEntries(b_2<List<BodyMetric>> action) {
        return subscribe(entriesSubject, action);
    }

    //
    // DATA CHANGED
    //

    private static final rx.f.a_2<Void> dataChangedSubject = rx.f.a_2.c();

    public static void fireDataChanged() {
        // Carries no payload; the value passed is always null.
        dataChangedSubject.a((Void) null);
    }

    public static h onDataChanged(b_2 action) {
        return subscribe(dataChangedSubject, action);
    }

    //
    // SAVED
    //

    private static final rx.f.a_2<Void> savedSubject = rx.f.a_2.c();

    public static void fireSaved() {
        // Carries no payload; the value passed is always null.
        savedSubject.a((Void) null);
    }

    public static h onSaved(b_2 action) {
        return subscribe(savedSubject, action);
    }

}
