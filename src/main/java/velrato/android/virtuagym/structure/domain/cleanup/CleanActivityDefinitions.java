package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionCounter;
import velrato.android.common.structure.domain.activitydefinition.store.ActivityDefinitionDeleteAll;
import velrato.android.common.structure.domain.sync.SyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.f_2;

/**
 * Cleanup task that deletes every stored activity definition, then clears the sync timestamps for
 * all three activity definition keys.
 */
public final class CleanActivityDefinitions extends CleanupTask {

    ActivityDefinitionCounter activityDefinitions;

    @Override
    public final void a(Object o) {
        f_2 subscriber = (f_2) o;
        SyncTimer syncTimer = new SyncTimer(subscriber, "clean all activity definitions") {
            @Override
            public final void a() {
                SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION);
                SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_CLUB);
                SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_MINE);
                super.a();
            }
        };
        new ActivityDefinitionDeleteAll()
                .execute()
                .a(syncTimer);
    }

}
