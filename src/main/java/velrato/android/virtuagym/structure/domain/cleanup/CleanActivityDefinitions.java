/*
 * Wipes every stored activity definition as one cleanup task. call wraps the caller's subscriber
 * in a SyncTimer and subscribes it to an ActivityDefinitionDeleteAll observable. The timer's own
 * call first clears the last-sync stamps for the ACTIVITY_DEFINITION, ACTIVITY_DEFINITION_CLUB and
 * ACTIVITY_DEFINITION_MINE keys, then runs its inherited call.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionCounter;
import velrato.android.common.structure.domain.activitydefinition.store.ActivityDefinitionDeleteAll;
import velrato.android.common.structure.domain.sync.SyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Subscriber;

public final class CleanActivityDefinitions extends CleanupTask {

    ActivityDefinitionCounter activityDefinitions;

    @Override
    public final void call(Subscriber<? super Long> o) {
        Subscriber subscriber = (Subscriber) o;
        // The anonymous subclass puts the three clears ahead of the inherited call, so they run
        // each time SyncTimer.call runs; removing super.call would skip the base behaviour
        // entirely.
        SyncTimer syncTimer = new SyncTimer(subscriber, "clean all activity definitions") {
            @Override
            public final void call() {
                SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION);
                SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_CLUB);
                SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_MINE);
                super.call();
            }
        };
        // Nothing is deleted until this subscribe; the delete's events reach syncTimer rather than
        // the caller's subscriber directly.
        new ActivityDefinitionDeleteAll()
                .observe()
                .subscribe(syncTimer);
    }

}
