/*
 * When subscribed, runs a DeleteAllMetrics observable and sends its output into a ClearSyncTimer,
 * which wraps the caller's subscriber with the BODYMETRIC sync key and a text label.
 */
package velrato.android.common.structure.domain.count.cleanup.user;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.db.bodymetric.operation.DeleteAllMetrics;
import velrato.android.common.structure.domain.sync.ClearSyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Subscriber;

/**
 * This task is used to clear the user's bodymetrics
 */
public final class UserBodymetricCleanupTask extends CleanupTask {
    /**
     * Filled by the members injector with a BodyMetricsDao; the delete itself is done by a
     * DeleteAllMetrics created inside call.
     */
    BodyMetricsDao useCase;

    @Override
    public final void call(Subscriber<? super Long> subscriber) {
        ClearSyncTimer syncTimerCommand = new ClearSyncTimer(subscriber, "clean user bodymetrics",
                SyncTimestamps.SyncKey.BODYMETRIC);

        // Delete all bodymetrics
        DeleteAllMetrics deleteUserUseCase = new DeleteAllMetrics();
        // A new DeleteAllMetrics is made on each subscription, so each call starts its own delete.
        deleteUserUseCase.observe().subscribe(syncTimerCommand);
    }
}
