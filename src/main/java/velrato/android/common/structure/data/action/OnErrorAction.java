package velrato.android.common.structure.data.action;

import velrato.android.common.structure.data.logging.CrashReporter;

import rx.functions.Action1;

/**
 * Error action that reports the error and lets the stream end.
 */
public final class OnErrorAction implements Action1<Throwable> {
    @Override
    public void call(Throwable throwable) {
        CrashReporter.logException(throwable);
    }
}
