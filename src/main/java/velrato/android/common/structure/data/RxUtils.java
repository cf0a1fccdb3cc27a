package velrato.android.common.structure.data;

import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;

import rx.h;

public abstract class RxUtils {

    /**
     * Builds a subscription that subscribes and observes on the main thread, has an error handling action if an
     * error occurs, and calls the given action.
     */
    public static h subscribeOnMain(final rx.f.a_2 observable, final rx.b.b_2 action) {
        // Errors go to ErrorLoggingAction, not to the given action.
        return observable.b(rx.a.b.a_2.a())
                .a(rx.a.b.a_2.a())
                .a(action, new ErrorLoggingAction());
    }
}
