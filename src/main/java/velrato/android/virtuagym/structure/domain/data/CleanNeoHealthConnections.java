/*
 * Cleanup task that switches off the Google Fit connection flag and resets its last-sync time to 0
 * in the shared preferences, then emits 0L to the subscriber.
 */
package velrato.android.virtuagym.structure.domain.data;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.count.cleanup.CleanupTask;

import java.util.Locale;

import rx.Subscriber;

public final class CleanNeoHealthConnections extends CleanupTask {

    private long startTime;

    @Override
    public final void call(Subscriber subscriber) {
        startTime = System.currentTimeMillis();
        BaseApplication.prefs.putBoolean("google_fit.connection_enabled", false);
        BaseApplication.prefs.putLong("google_fit.last_sync", 0L);
        long finishTime = System.currentTimeMillis() - startTime;
        // the timing message is built but not logged
        String.format(Locale.ENGLISH, "%s : %dms", "clean neo health connections", finishTime);

        // The emitted value is the task's count result, and it is always 0 here.
        subscriber.onNext(0L);
    }
}
