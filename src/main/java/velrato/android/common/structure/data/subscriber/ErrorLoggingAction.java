package velrato.android.common.structure.data.subscriber;

import velrato.android.common.structure.data.logging.CrashReporter;

import rx.functions.Action1;

/**
 * A {@link Action1} that takes the onError message of an observable and logs it instead of letting it become a crash.
 */
public final class ErrorLoggingAction implements Action1<Throwable> {
    @Override
    public void call(Throwable throwable) {
        // Used as an onError handler, this keeps the error from reaching RxJava's default
        // handling, which throws when no error handler is given.
        CrashReporter.logException(throwable);
    }
}
