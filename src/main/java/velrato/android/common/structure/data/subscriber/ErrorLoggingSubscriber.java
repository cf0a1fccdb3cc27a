package velrato.android.common.structure.data.subscriber;

import velrato.android.common.structure.data.logging.CrashReporter;

import rx.Subscriber;

/**
 * A generic {@link Subscriber} that logs each error and at least lets the observable complete safely.
 */
public final class ErrorLoggingSubscriber<T> extends Subscriber<T> {
    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged, never rethrown, and values passed to onNext are discarded.
        CrashReporter.logException(e);
    }

    @Override
    public void onCompleted() {
    }
}
