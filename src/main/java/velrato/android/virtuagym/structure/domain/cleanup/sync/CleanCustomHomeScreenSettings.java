/*
 * Deletes the stored custom home screen settings as a cleanup task. call wraps the caller's
 * subscriber in a ClearSyncTimer keyed on CLUB_APP_SETTINGS and subscribes it to a
 * HomeScreenDelete observable, which starts the delete.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolder;
import velrato.android.common.structure.domain.db.homescreen.operation.HomeScreenDelete;
import velrato.android.common.structure.domain.sync.ClearSyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Subscriber;

public final class CleanCustomHomeScreenSettings extends CleanupTask {

    HomeScreenHolder customHomeScreenSettingsRepository;

    @Override
    public final void call(Subscriber<? super Long> o) {
        Subscriber subscriber = (Subscriber) o;
        // CleanNavigationItems passes the same CLUB_APP_SETTINGS key, so both tasks' timers refer
        // to one sync timestamp entry.
        ClearSyncTimer clearSyncTimer = new ClearSyncTimer(subscriber, "clean custom home screen settings", SyncTimestamps.SyncKey.CLUB_APP_SETTINGS);

        new HomeScreenDelete()
                .observe()
                .subscribe(clearSyncTimer);
    }
}
