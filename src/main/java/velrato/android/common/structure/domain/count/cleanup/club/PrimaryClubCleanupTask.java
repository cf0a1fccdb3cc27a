package velrato.android.common.structure.domain.count.cleanup.club;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.club.ClubRepository;
import velrato.android.common.structure.domain.club.writers.ClubTableClearer;
import velrato.android.common.structure.domain.sync.ClearSyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Subscriber;

/**
 * This task is used to clear the club table and the primary club preferences
 */
public final class PrimaryClubCleanupTask extends CleanupTask {
    ClubRepository useCase;

    /**
     * Removal of the "primary_club." preferences runs right after subscribing and is not chained
     * to the clear's result.
     */
    @Override
    public final void call(Subscriber<? super Long> subscriber) {

        // Results of the clear reach the subscriber through ClearSyncTimer, which gets the CLUB
        // sync key and the label "clean clubs".
        ClearSyncTimer syncTimerCommand = new ClearSyncTimer(subscriber, "clean clubs",
                SyncTimestamps.SyncKey.CLUB);

        // Delete club table
        new ClubTableClearer().observe().subscribe(syncTimerCommand);

        // Also remove shared preferences
        BaseApplication.prefs.removeWithPrefix("primary_club.");
    }
}
