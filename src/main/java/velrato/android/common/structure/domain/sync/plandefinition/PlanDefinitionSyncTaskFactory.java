/*
 * Dagger factory for PlanDefinitionSyncTask. It constructs the task and runs the members injector
 * on it, which fills both the SyncTask base members and the two action fields before get returns.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionSyncTaskFactory implements Factory<PlanDefinitionSyncTask> {
    private final MembersInjector<PlanDefinitionSyncTask> injector;

    private PlanDefinitionSyncTaskFactory(MembersInjector<PlanDefinitionSyncTask> membersInjector) {
        assert membersInjector != null;
        this.injector = membersInjector;
    }

    public static Factory<PlanDefinitionSyncTask> create(MembersInjector<PlanDefinitionSyncTask> membersInjector) {
        return new PlanDefinitionSyncTaskFactory(membersInjector);
    }

    @Override
    public final PlanDefinitionSyncTask get() {
        PlanDefinitionSyncTask planDefinitionSyncTask = new PlanDefinitionSyncTask();
        // The two action fields are only set here. Without this call, sync's chain would
        // dereference null actions.
        this.injector.injectMembers(planDefinitionSyncTask);
        return planDefinitionSyncTask;
    }
}
