// Stand-in for Google Play services' PendingResult: the result of a call to a service, which the
// caller waits for. The service stand-ins in this folder answer at once, so the result is there
// when the call returns.
package com.google.android.gms.common.api;

public class PendingResult<R> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /** Waits for the result; must not be called on the main thread, as with the real one. */
    public R await() {
        return result;
    }
}
