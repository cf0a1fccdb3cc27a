package velrato.android.virtuagym.structure.domain.cleanup.user;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import java.util.Locale;

import rx.f_2;

/**
 * Clears the last sync time of the user's activity definitions.
 */
public final class CleanUserActivityDefinitions extends CleanupTask {
    private long mStartTime;

    /**
     * Runs synchronously: the observer is reached only after clearLastSync returns, and it must be
     * an f_2 or the cast throws.
     */
    @Override public void execute(Object observer) {
        mStartTime = System.currentTimeMillis();
        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_MINE);
        long elapsed = System.currentTimeMillis() - mStartTime;
        String.format(Locale.ENGLISH, "%s : %dms", "clean user activity definitions", elapsed);
        ((f_2) observer).a(0L);
    }
}
