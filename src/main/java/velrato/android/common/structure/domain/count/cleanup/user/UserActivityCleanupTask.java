/*
 * Each time it is subscribed, subscribes a ClearSyncTimer to the observable returned by
 * ActivityInstanceStore.purgeAll; the timer wraps the caller's subscriber and carries the ACTIVITY
 * sync key.
 */
package velrato.android.common.structure.domain.count.cleanup.user;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.sync.ClearSyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Subscriber;

/**
 * This task is used to clear the user's activities
 */
public final class UserActivityCleanupTask extends CleanupTask {
    /**
     * Assigned by the members injector; call itself goes through the static purgeAll rather than
     * this instance.
     */
    ActivityInstanceStore useCase;

    @Override
    public final void call(Subscriber<? super Long> subscriber) {
        ClearSyncTimer syncTimerCommand = new ClearSyncTimer(subscriber, "clean user activities",
                SyncTimestamps.SyncKey.ACTIVITY);

        ActivityInstanceStore.purgeAll().subscribe(syncTimerCommand);
    }
}
