/*
 * Latches completion of the activity and bodymetric sync keys in two flags as call() receives
 * them, so onSyncRequested() fires whichever key arrives last; keys of any other type only re-run
 * the check.
 */
package velrato.android.virtuagym.ui.challenge;

import velrato.android.common.structure.domain.sync.SyncKeyListener;
import velrato.android.common.structure.domain.sync.SyncKeyType;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

/** Calls onSyncRequested() once both the activity and the bodymetric keys have completed. */
abstract class ActivityBodymetricSyncWatcher extends SyncKeyListener {
    private boolean activitySyncDone;
    private boolean bodymetricSyncDone;

    @Override
    public final void call(SyncKeyType key) {
        if (key == SyncTimestamps.SyncKey.ACTIVITY) {
            this.activitySyncDone = true;
        } else if (key == SyncTimestamps.SyncKey.BODYMETRIC) {
            this.bodymetricSyncDone = true;
        }
        // Neither flag is ever cleared, so once both keys have arrived every later call, for any
        // key, invokes onSyncRequested() again.
        if (this.activitySyncDone && this.bodymetricSyncDone) {
            onSyncRequested();
        }
    }
}
