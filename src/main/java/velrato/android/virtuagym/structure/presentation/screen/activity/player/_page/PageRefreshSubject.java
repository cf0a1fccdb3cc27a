package velrato.android.virtuagym.structure.presentation.screen.activity.player._page;

import velrato.android.common.structure.data.RxUtils;

import rx.Subscription;
import rx.functions.Action1;

/**
 * An emitted event doesn't contain a value, but is just a signal stating that something needs to be refreshed.
 */
public final class PageRefreshSubject extends RxUtils {
    /**
     * Static, so every instance and caller shares this one stream. Injected instances hold no
     * state of their own.
     */
    private static final rx.subjects.PublishSubject<Void> subject = rx.subjects.PublishSubject.create();

    /**
     * The null carries no data; subscribers should treat each emission as a bare refresh signal.
     */
    public static void emit() {
        subject.onNext((Void) null);
    }

    public static Subscription subscribe(Action1 action) {
        return subscribeOnMain(subject, action);
    }
}
