/*
 * Routes body metric events through three static RxJava PublishSubjects: one carries a
 * BodyMetricDefinition and two carry payload-free Void signals. Each emit method pushes straight
 * into its subject, and each subscribe method attaches an Action1 whose calls are moved to the
 * Android main thread. A PublishSubject only delivers to subscribers present at the moment of
 * emission, so a listener must subscribe before the event it wants. The subjects are static, so
 * every caller shares them whether or not getInstance is used.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import rx.Subscription;

/**
 * Singleton bus for body metric events.
 */
public final class BodyMetricEventBus {
    private static BodyMetricEventBus instance;

    private static final rx.subjects.PublishSubject<BodyMetricDefinition> metricSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> voidSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> voidSubjectTwo = rx.subjects.PublishSubject.create();
    @SuppressWarnings("unused")
    private static final rx.subjects.PublishSubject<BodyMetricDefinition> metricSelectedSubject = rx.subjects.PublishSubject.create();

    /**
     * Creates the single instance lazily on the first call; it holds no state of its own, since
     * all subjects are static.
     */
    public static BodyMetricEventBus getInstance() {
        if (instance == null) {
            instance = new BodyMetricEventBus();
        }
        return instance;
    }

    public static void emitMetric(BodyMetricDefinition type) {
        // The subscriber's action does not run inline; observeOn in subscribeMetric posts the
        // delivery to the main thread.
        metricSubject.onNext(type);
    }

    public static Subscription subscribeMetric(rx.functions.Action1<BodyMetricDefinition> onNext) {
        // Keep the returned Subscription and unsubscribe it when the listener goes away; otherwise
        // the static subject keeps referencing the action.
        return metricSubject
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }

    public static void emitVoid() {
        // Carries no payload, so subscribers receive null as the value.
        voidSubject.onNext((Void) null);
    }

    public static Subscription subscribeVoid(rx.functions.Action1<Void> onNext) {
        return voidSubject
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }

    public static void emitVoidTwo() {
        voidSubjectTwo.onNext((Void) null);
    }

    public static Subscription subscribeVoidTwo(rx.functions.Action1<Void> onNext) {
        return voidSubjectTwo
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }

}
