/*
 * Removes stored banners as a cleanup task. call wraps the caller's subscriber in a ClearSyncTimer
 * keyed on SyncKey.BANNER and subscribes it to a ClearBanners observable. That subscription is
 * what starts the removal.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.banner.store.BannerTable;
import velrato.android.common.structure.domain.banner.ClearBanners;
import velrato.android.common.structure.domain.sync.ClearSyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Subscriber;

public final class CleanBanners extends CleanupTask {

    BannerTable bannersRepository;

    @Override
    public final void call(Subscriber<? super Long> o) {
        Subscriber subscriber = (Subscriber) o;
        // The label names the task, and the key picks which SyncTimestamps entry this timer is
        // bound to.
        ClearSyncTimer clearSyncTimer = new ClearSyncTimer(subscriber, "clean banners", SyncTimestamps.SyncKey.BANNER);

        new ClearBanners()
                .observe()
                .subscribe(clearSyncTimer);
    }
}
