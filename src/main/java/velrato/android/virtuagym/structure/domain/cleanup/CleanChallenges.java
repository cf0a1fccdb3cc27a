/*
 * Empties the challenge table as a cleanup task. call wraps the caller's subscriber in a
 * CleanupSyncJob tagged with the label "clean challenges" and SyncType.CHALLENGES. It then
 * subscribes that job to a ChallengeTableCleaner observable, and the subscription is what starts
 * the clean.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.virtuagym.structure.domain.store.challenge.ChallengeStore;
import velrato.android.virtuagym.structure.domain.store.challenge.cleanup.ChallengeTableCleaner;
import velrato.android.virtuagym.structure.domain.sync2.CleanupSyncJob;
import velrato.android.virtuagym.structure.domain.sync2.SyncTypes;
import rx.Subscriber;

public final class CleanChallenges extends CleanupTask {

    ChallengeStore challengesRepository;

    @Override
    public final void call(Subscriber<? super Long> o) {
        // The raw-typed view of the same subscriber is what CleanupSyncJob receives.
        Subscriber subscriber = (Subscriber) o;
        CleanupSyncJob cleanupSyncJob = new CleanupSyncJob(subscriber, "clean challenges", SyncTypes.SyncType.CHALLENGES);
        new ChallengeTableCleaner()
                .observe()
                .subscribe(cleanupSyncJob);
    }
}
