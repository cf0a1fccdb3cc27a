package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.virtuagym.structure.domain.store.challenge.ChallengeStore;
import velrato.android.virtuagym.structure.domain.store.challenge.cleanup.ChallengeTableCleaner;
import velrato.android.virtuagym.structure.domain.sync2.CleanupSyncJob;
import velrato.android.virtuagym.structure.domain.sync2.SyncTypes;
import rx.f_2;

/**
 * Cleanup task that empties the challenge table and reports through a CleanupSyncJob bound to the
 * challenges sync key.
 */
public final class CleanChallenges extends CleanupTask {

    ChallengeStore challengesRepository;

    @Override
    public final void a(Object o) {
        f_2 subscriber = (f_2) o;
        CleanupSyncJob cleanupSyncJob = new CleanupSyncJob(subscriber, "clean challenges", SyncTypes.SyncKey.CHALLENGES);
        new ChallengeTableCleaner()
                .execute()
                .a(cleanupSyncJob);
    }
}
