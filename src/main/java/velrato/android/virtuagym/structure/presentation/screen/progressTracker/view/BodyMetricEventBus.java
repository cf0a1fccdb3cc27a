package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import rx.h;

/**
 * Singleton bus for body metric events.
 */
public final class BodyMetricEventBus {
    /**
     * The subjects are static and created at class load, so every caller shares them. The instance
     * holds no state, and all methods are static.
     */
    private static BodyMetricEventBus instance;

    private static final rx.f.a_2<BodyMetricDefinition> metricSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> voidSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> voidSubjectTwo = rx.f.a_2.c();
    @SuppressWarnings("unused")
    private static final rx.f.a_2<BodyMetricDefinition> metricSelectedSubject = rx.f.a_2.c();

    public static BodyMetricEventBus getInstance() {
        if (instance == null) {
            instance = new BodyMetricEventBus();
        }
        return instance;
    }

    public static void emitMetric(BodyMetricDefinition type) {
        metricSubject.a(type);
    }

    /**
     * The three subscribe methods chain the same calls and differ only in which subject they use.
     */
    public static h subscribeMetric(rx.b.b_2<BodyMetricDefinition> onNext) {
        return metricSubject
                .b(rx.a.b.a_2.a())
                .a(rx.a.b.a_2.a())
                .a(onNext);
    }

    public static void emitVoid() {
        // Void has no instances, so null is the only value these events can carry.
        voidSubject.a((Void) null);
    }

    public static h subscribeVoid(rx.b.b_2<Void> onNext) {
        return voidSubject
                .b(rx.a.b.a_2.a())
                .a(rx.a.b.a_2.a())
                .a(onNext);
    }

    public static void emitVoidTwo() {
        voidSubjectTwo.a((Void) null);
    }

    public static h subscribeVoidTwo(rx.b.b_2<Void> onNext) {
        return voidSubjectTwo
                .b(rx.a.b.a_2.a())
                .a(rx.a.b.a_2.a())
                .a(onNext);
    }

}
