/*
 * AuthProvider whose observe() first asks the SyncLauncher to cancel sync, then returns
 * CountSource's total-count observable. The cancel request goes out on every call, before anyone
 * subscribes to the result.
 */
package velrato.android.virtuagym.structure.domain.sync;

import velrato.android.common.structure.data.auth.AuthProvider;
import velrato.android.common.structure.domain.count.CountSource;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.domain.sync.SyncService;

import javax.inject.Inject;

public final class SyncCanceller implements AuthProvider {

    @Inject
    CountSource countSource;

    @Inject
    SyncLauncher syncLauncher;

    @Override
    public final rx.Observable observe() {
        syncLauncher.startSync(SyncService.SyncAction.CANCEL_SYNC);
        return countSource.getTotalCount();
    }

}
