/*
 * Process-wide event channel for MetricValue selections: publish pushes a value into one static
 * PublishSubject, and subscribe attaches an action that Rx delivers on the Android main thread. A
 * PublishSubject gives a subscriber only the values published after it subscribed, so anything
 * published while nobody listens is dropped.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import rx.Subscription;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValue;

public final class BodyCompositionEventBus {

    private static BodyCompositionEventBus instance = null;

    private static final rx.subjects.PublishSubject<MetricValue> subject = rx.subjects.PublishSubject.create();

    public static BodyCompositionEventBus getInstance() {
        if (BodyCompositionEventBus.instance == null) {
            BodyCompositionEventBus.instance = new BodyCompositionEventBus();
        }
        return BodyCompositionEventBus.instance;
    }

    public static void publish(MetricValue eventValue) {
        subject.onNext(eventValue);
    }

    /**
     * The returned Subscription is the caller's to unsubscribe; the subject keeps the action until
     * then.
     */
    public static Subscription subscribe(rx.functions.Action1<MetricValue> onNextAction) {
        return subject.subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onNextAction);
    }
}
