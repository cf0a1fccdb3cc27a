package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import rx.h;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValue;

/**
 * A process-wide bus for MetricValue events. publish and subscribe are static and share the one
 * subject.
 */
public final class BodyCompositionEventBus {

    private static BodyCompositionEventBus instance = null;

    /**
     * Created once per class load. Every publisher and subscriber uses this same instance.
     */
    private static final rx.f.a_2<MetricValue> subject = rx.f.a_2.c();

    public static BodyCompositionEventBus getInstance() {
        // Created lazily on first call; publish and subscribe do not need the instance.
        if (BodyCompositionEventBus.instance == null) {
            BodyCompositionEventBus.instance = new BodyCompositionEventBus();
        }
        return BodyCompositionEventBus.instance;
    }

    public static void publish(MetricValue eventValue) {
        subject.a(eventValue);
    }

    public static h subscribe(rx.b.b_2<MetricValue> onNextAction) {
        // Returns the handle; callers keep it so they can release it later.
        return subject.b(rx.a.b.a_2.a()).a(rx.a.b.a_2.a()).a(onNextAction);
    }
}
