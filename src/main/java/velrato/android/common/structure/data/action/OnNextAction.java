package velrato.android.common.structure.data.action;

import velrato.android.common.structure.data.logging.CrashReporter;

import rx.Subscriber;

/**
 * Subscriber that runs a stream for its side effects: results are dropped, errors are reported.
 */
public final class OnNextAction<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        CrashReporter.logException(e);
    }

    @Override
    public void onNext(T result) {
    }
}
