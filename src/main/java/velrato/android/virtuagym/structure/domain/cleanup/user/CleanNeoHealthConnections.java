/*
 * Runs synchronously on the calling thread. The observer receives its single value 0 only after
 * the prefix delete on the shared BaseApplication.settings has returned.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.count.cleanup.CleanupTask;

import java.util.Locale;

import rx.Subscriber;

/**
 * Removes all stored settings whose key starts with "device.".
 */
public final class CleanNeoHealthConnections extends CleanupTask {
    /**
     * Written at the start of each call; elapsed is taken from it right after the delete.
     */
    private long mStartTime;

    @Override public void call(Subscriber<? super Long> observer) {
        mStartTime = System.currentTimeMillis();
        BaseApplication.settings.deleteKeysWithPrefix("device.");
        long elapsed = System.currentTimeMillis() - mStartTime;
        String.format(Locale.ENGLISH, "%s : %dms", "clean neo health connections", elapsed);
        observer.onNext(0L);
    }
}
