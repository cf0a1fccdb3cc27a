/*
 * Clears the stored navigation items as a cleanup task. call wraps the caller's subscriber in a
 * ClearSyncTimer keyed on CLUB_APP_SETTINGS and subscribes it to a ClearNavigationItems
 * observable, which starts the clear.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.navigation.NavigationItemStore;
import velrato.android.common.structure.domain.navigationitem.ClearNavigationItems;
import velrato.android.common.structure.domain.sync.ClearSyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Subscriber;

public final class CleanNavigationItems extends CleanupTask {

    NavigationItemStore navigationItemsRepository;

    @Override
    public final void call(Subscriber<? super Long> o) {
        Subscriber subscriber = (Subscriber) o;
        // The key is shared with CleanCustomHomeScreenSettings, so both timers point at the same
        // sync timestamp entry.
        ClearSyncTimer clearSyncTimer = new ClearSyncTimer(subscriber, "clean navigation items", SyncTimestamps.SyncKey.CLUB_APP_SETTINGS);

        new ClearNavigationItems()
                .observe()
                .subscribe(clearSyncTimer);
    }
}
