/*
 * Empties the group table as a cleanup task. call wraps the caller's subscriber in a
 * CleanupSyncJob labelled "clean groups" for SyncType.GROUPS. It then subscribes that job to a
 * FitGroupTableCleaner observable, which starts the clean.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.virtuagym.structure.domain.store.training.TrainingStore;
import velrato.android.virtuagym.structure.domain.f.b.cleanup.FitGroupTableCleaner;
import velrato.android.virtuagym.structure.domain.sync2.CleanupSyncJob;
import velrato.android.virtuagym.structure.domain.sync2.SyncTypes;
import rx.Subscriber;

public final class CleanGroups extends CleanupTask {

    TrainingStore groupsRepository;

    @Override
    public final void call(Subscriber<? super Long> o) {
        Subscriber subscriber = (Subscriber) o;
        CleanupSyncJob cleanupSyncJob = new CleanupSyncJob(subscriber, "clean groups", SyncTypes.SyncType.GROUPS);
        // The cleaner's work begins at this subscribe, and its events go to the job rather than
        // directly to the caller.
        new FitGroupTableCleaner()
                .observe()
                .subscribe(cleanupSyncJob);
    }
}
