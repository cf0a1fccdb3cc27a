package velrato.android.virtuagym.structure.domain.sync2;

import velrato.android.common.structure.domain.sync.SyncTimer;
import velrato.android.virtuagym.Virtuagym;

import rx.Subscriber;

/**
 * Sync job that clears the last sync of its {@link SyncTypes.SyncType} before finishing.
 */
public final class CleanupSyncJob extends SyncTimer {

    private SyncTypes.SyncType syncType;

    public CleanupSyncJob(Subscriber subscriber, String label, SyncTypes.SyncType syncType) {
        super(subscriber, label);
        this.syncType = syncType;
    }

    @Override
    public void call() {
        // The last sync is cleared before super.call() runs. A null syncType throws here, before
        // the parent finish.
        Virtuagym.app.clearLastSync(syncType.value);
        super.call();
    }
}
