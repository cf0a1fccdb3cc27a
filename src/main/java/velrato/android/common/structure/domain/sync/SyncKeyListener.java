/*
 * Base listener for SyncBus that filters sync keys: call runs onSyncRequested only when the
 * published key is SyncKey.SYNC, compared by identity, and ignores every other key.
 */
package velrato.android.common.structure.domain.sync;

import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import rx.functions.Action1;

public abstract class SyncKeyListener implements Action1<SyncKeyType> {

    private SyncKeyType syncKey = SyncKey.SYNC;

    @Override
    public void call(SyncKeyType key) {
        if (key == syncKey) {
            onSyncRequested();
        }
    }

    public abstract void onSyncRequested();
}
