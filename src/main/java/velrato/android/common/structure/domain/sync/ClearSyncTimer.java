/*
 * A SyncTimer that, when called, first removes the stored last-sync time for its key and then
 * reports the elapsed time as any SyncTimer does.
 */
package velrato.android.common.structure.domain.sync;

import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import rx.Subscriber;

public final class ClearSyncTimer extends SyncTimer {
    private SyncKey syncKey;

    public ClearSyncTimer(Subscriber subscriber, String label, SyncKey syncKey) {
        super(subscriber, label);
        this.syncKey = syncKey;
    }

    @Override
    public final void call() {
        SyncTimestamps.clearLastSync(syncKey);
        super.call();
    }
}
