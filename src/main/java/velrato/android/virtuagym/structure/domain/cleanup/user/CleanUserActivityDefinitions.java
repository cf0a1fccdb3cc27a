package velrato.android.virtuagym.structure.domain.cleanup.user;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import java.util.Locale;

import rx.Subscriber;

/**
 * Clears the last sync time of the user's activity definitions.
 */
public final class CleanUserActivityDefinitions extends CleanupTask {
    private long mStartTime;

    /**
     * Runs synchronously: the observer is reached only after clearLastSync returns.
     */
    @Override public void call(Subscriber<? super Long> observer) {
        mStartTime = System.currentTimeMillis();
        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_MINE);
        long elapsed = System.currentTimeMillis() - mStartTime;
        String.format(Locale.ENGLISH, "%s : %dms", "clean user activity definitions", elapsed);
        observer.onNext(0L);
    }
}
