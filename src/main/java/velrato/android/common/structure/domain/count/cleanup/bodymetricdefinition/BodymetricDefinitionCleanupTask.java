/*
 * Runs a BodyMetricDefinitionDeleteAll observable each time it is subscribed and routes what it
 * emits into a ClearSyncTimer, which wraps the caller's subscriber and is tagged with the
 * BODYMETRIC_DEFINITION sync key.
 */
package velrato.android.common.structure.domain.count.cleanup.bodymetricdefinition;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.bodymetricdefinition.write.BodyMetricDefinitionDeleteAll;
import velrato.android.common.structure.domain.sync.ClearSyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Subscriber;

/**
 * This task is used to clear the stored bodymetric definitions
 */
public final class BodymetricDefinitionCleanupTask extends CleanupTask {
    /**
     * Package-private so the members injector in this package can assign it after construction.
     */
    BodyMetricDefinitionLoader useCase;

    @Override
    public final void call(Subscriber<? super Long> subscriber) {
        // The timer has to exist before the delete is subscribed, because it is the delete's
        // subscriber; it carries the original subscriber, a text label and the definitions key.
        ClearSyncTimer syncTimerCommand = new ClearSyncTimer(subscriber, "clean bodymetric definitions",
                SyncTimestamps.SyncKey.BODYMETRIC_DEFINITION);

        BodyMetricDefinitionDeleteAll bodyMetricDefinitionDeleteAll = new BodyMetricDefinitionDeleteAll();
        bodyMetricDefinitionDeleteAll.observe().subscribe(syncTimerCommand);
    }
}
