/*
 * Supplies BodymetricSyncTask instances: get creates a task and injects its base and step fields
 * through the given members injector before returning it.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodymetricSyncTaskProvider implements Factory<BodymetricSyncTask> {
    private final MembersInjector<BodymetricSyncTask> membersInjector;

    private BodymetricSyncTaskProvider(MembersInjector<BodymetricSyncTask> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * A new task per call; sync needs the injected step fields, so it must not be used before
     * injection finishes.
     */
    public final BodymetricSyncTask get() {
        BodymetricSyncTask bodymetricSyncTask = new BodymetricSyncTask();
        membersInjector.injectMembers(bodymetricSyncTask);
        return bodymetricSyncTask;
    }

    public static Factory<BodymetricSyncTask> create(MembersInjector<BodymetricSyncTask> membersInjector) {
        return new BodymetricSyncTaskProvider(membersInjector);
    }
}
