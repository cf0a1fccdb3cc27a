package velrato.android.common.structure.domain.sync;

import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import rx.f_2;

/**
 * Removes the stored last-sync time for its key before the timing step runs.
 */
public final class ClearSyncTimer extends SyncTimer {
    private SyncKey syncKey;

    public ClearSyncTimer(f_2 subscriber, String label, SyncKey syncKey) {
        super(subscriber, label);
        this.syncKey = syncKey;
    }

    @Override
    public final void call() {
        SyncTimestamps.clearLastSync(syncKey);
        super.call();
    }
}
