package velrato.android.common.structure.data;

import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;

import rx.Subscription;

public abstract class RxUtils {

    /**
     * Builds a subscription that subscribes and observes on the main thread, has an error handling action if an
     * error occurs, and calls the given action.
     */
    public static Subscription subscribeOnMain(final rx.subjects.PublishSubject observable, final rx.functions.Action1 action) {
        // Errors go to ErrorLoggingAction, not to the given action.
        return observable.subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(action, new ErrorLoggingAction());
    }
}
