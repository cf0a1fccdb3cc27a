/*
 * Empties the social update table as a cleanup task. call wraps the caller's subscriber in a
 * CleanupSyncJob labelled "clean social updates" for SyncType.SOCIAL_UPDATES. It then subscribes
 * that job to a SocialUpdateTableCleaner observable, which starts the work.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.virtuagym.structure.domain.model.socialupdate.SocialUpdateRepository;
import velrato.android.virtuagym.structure.domain.f.c.socialupdate.SocialUpdateTableCleaner;
import velrato.android.virtuagym.structure.domain.sync2.CleanupSyncJob;
import velrato.android.virtuagym.structure.domain.sync2.SyncTypes;
import rx.Subscriber;

public final class CleanSocialUpdates extends CleanupTask {

    SocialUpdateRepository socialUpdatesRepository;

    @Override
    public final void call(Subscriber<? super Long> o) {
        Subscriber subscriber = (Subscriber) o;
        CleanupSyncJob cleanupSyncJob = new CleanupSyncJob(subscriber, "clean social updates", SyncTypes.SyncType.SOCIAL_UPDATES);
        // The cleaner's observable does nothing until this subscribe; its events go to the job
        // wrapped around the caller's subscriber.
        new SocialUpdateTableCleaner()
                .observe()
                .subscribe(cleanupSyncJob);
    }
}
