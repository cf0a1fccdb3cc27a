package velrato.android.virtuagym.structure.domain.data.cleanup.user;

import velrato.android.common.structure.data.db.query.TransactionTask;
import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.sync.ClearSyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import rx.Subscriber;

/**
 * Cleanup task that removes the user's own synced records that no other user cleanup covers: the
 * achievements earned and a coach's client list. Both sync timestamps are cleared, so the next
 * sync downloads them again for whoever logs in.
 */
public final class CleanUserData extends CleanupTask {

    @Override
    public final void call(Subscriber<? super Long> subscriber) {
        ClearSyncTimer clearTimer = new ClearSyncTimer(subscriber, "clean user data",
                SyncTimestamps.SyncKey.ACHIEVEMENT_INSTANCE);
        new UserDataTableCleaner().observe().subscribe(clearTimer);
    }

    static final class UserDataTableCleaner extends TransactionTask {
        @Override
        protected int count() {
            SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.COACH_CLIENT);
            return database.delete("achievement_instance", null, null)
                    + database.delete("coach_client", null, null);
        }
    }
}
