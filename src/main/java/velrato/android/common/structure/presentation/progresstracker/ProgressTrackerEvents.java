/*
 * Process-wide event channels for the progress tracker. A caller invokes a fire or notify method,
 * and every listener registered through the matching on method on the same subject receives the
 * value. The subjects are PublishSubjects, so nothing is replayed to late listeners, and a fire
 * with no listeners is dropped. Several channels carry only a signal and pass null as the value.
 */
package velrato.android.common.structure.presentation.progresstracker;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.List;

import rx.functions.Action1;
import rx.Subscription;

/**
 * Static event channels for the progress tracker; each fire/on pair shares one private field, and
 * listeners register through RxUtils.subscribeOnMain.
 */
public final class ProgressTrackerEvents extends RxUtils {

    private static ProgressTrackerEvents instance;

    /**
     * Lazily creates a single instance on first call; the channels are static fields, so the
     * events work without it.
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

    private static final rx.subjects.PublishSubject<Void> resetSubject = rx.subjects.PublishSubject.create();

    public static void fireReset() {
        resetSubject.onNext((Void) null);
    }

    public static Subscription onReset(Action1 action) {
        return subscribeOnMain(resetSubject, action);
    }

    //
    // METRIC RESET
    //

    private static final rx.subjects.PublishSubject<BodyMetricDefinition> metricSubject = rx.subjects.PublishSubject.create();

    public static void fireMetricReset() {
        // SelectedMetricStore fires this after writing the selected type to preferences; the
        // payload is always null, so listeners must read the current metric themselves.
        metricSubject.onNext((BodyMetricDefinition) null);
    }

    /**
     * The action is raw-typed, so any Action1 compiles here while receiving a null typed as
     * BodyMetricDefinition.
     */
    public static Subscription onMetricReset(Action1 action) {
        return subscribeOnMain(metricSubject, action);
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

    //
    // ENTRY ADDED
    //

    private static final rx.subjects.PublishSubject<BodyMetric> entryAddedSubject = rx.subjects.PublishSubject.create();

    public static void fireEntryAdded(BodyMetric entry) {
        // Forwards the entry as given; a null entry reaches listeners as null.
        entryAddedSubject.onNext(entry);
    }

    public static Subscription onEntryAdded(Action1<BodyMetric> action) {
        return subscribeOnMain(entryAddedSubject, action);
    }

    //
    // ENTRY DELETED
    //

    private static final rx.subjects.PublishSubject<BodyMetric> entryRemovedSubject = rx.subjects.PublishSubject.create();

    public static void fireEntryRemoved() {
        // Carries no entry: listeners get null and are not told which entry was removed.
        entryRemovedSubject.onNext((BodyMetric) null);
    }

    public static Subscription onEntryRemoved(Action1 action) {
        return subscribeOnMain(entryRemovedSubject, action);
    }

    //
    // ENTRIES
    //

    private static final rx.subjects.PublishSubject<List<BodyMetric>> entriesSubject = rx.subjects.PublishSubject.create();

    public static void fireEntries(List<BodyMetric> entries) {
        // The same list object is handed to every listener, so a change one listener makes to it
        // is seen by the others and by the caller.
        entriesSubject.onNext(entries);
    }

    public static Subscription onEntries(Action1<List<BodyMetric>> action) {
        return subscribeOnMain(entriesSubject, action);
    }

    //
    // DATA CHANGED
    //

    private static final rx.subjects.PublishSubject<Void> dataChangedSubject = rx.subjects.PublishSubject.create();

    public static void fireDataChanged() {
        dataChangedSubject.onNext((Void) null);
    }

    public static Subscription onDataChanged(Action1 action) {
        return subscribeOnMain(dataChangedSubject, action);
    }

    //
    // SAVED
    //

    private static final rx.subjects.PublishSubject<Void> savedSubject = rx.subjects.PublishSubject.create();

    public static void fireSaved() {
        savedSubject.onNext((Void) null);
    }

    public static Subscription onSaved(Action1 action) {
        return subscribeOnMain(savedSubject, action);
    }

    //
    // TAB CHANGED
    //

    private static final rx.subjects.PublishSubject<Void> tabChangedSubject = rx.subjects.PublishSubject.create();

    /**
     * Named notify rather than fire, but it works the same way and emits null on the tab channel.
     */
    public static void notifyTabChanged() {
        tabChangedSubject.onNext((Void) null);
    }

    public static Subscription onTabChanged(Action1 action) {
        return subscribeOnMain(tabChangedSubject, action);
    }
}
