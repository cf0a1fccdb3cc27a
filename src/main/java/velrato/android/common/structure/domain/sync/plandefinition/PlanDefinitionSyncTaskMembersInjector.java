/*
 * Dagger members injector for PlanDefinitionSyncTask. It first delegates to the SyncTask injector
 * for inherited members, then sets the platform download action and the secondary sync action from
 * their providers. Each injectMembers call takes one fresh value from each provider, so the
 * actions' lifetimes follow the providers' scoping.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import javax.inject.Provider;

public final class PlanDefinitionSyncTaskMembersInjector implements MembersInjector<PlanDefinitionSyncTask> {
    /**
     * Injector for the SyncTask superclass members, which this class does not declare itself.
     */
    private final MembersInjector<SyncTask> baseSyncTaskInjector;
    private final Provider<PlatformDownloadAction> platformDownloadActionProvider;
    private final Provider<PlanDefinitionsSync> secondarySyncActionProvider;

    private PlanDefinitionSyncTaskMembersInjector(MembersInjector<SyncTask> membersInjector, Provider<PlatformDownloadAction> provider, Provider<PlanDefinitionsSync> provider2) {
        assert membersInjector != null;
        this.baseSyncTaskInjector = membersInjector;
        assert provider != null;
        this.platformDownloadActionProvider = provider;
        assert provider2 != null;
        this.secondarySyncActionProvider = provider2;
    }

    public static MembersInjector<PlanDefinitionSyncTask> create(MembersInjector<SyncTask> membersInjector, Provider<PlatformDownloadAction> provider, Provider<PlanDefinitionsSync> provider2) {
        return new PlanDefinitionSyncTaskMembersInjector(membersInjector, provider, provider2);
    }

    @Override
    public final void injectMembers(PlanDefinitionSyncTask planDefinitionSyncTask) {
        if (planDefinitionSyncTask == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are injected before the subclass fields, so the task is fully built as a
        // SyncTask before its own actions are set.
        this.baseSyncTaskInjector.injectMembers(planDefinitionSyncTask);
        planDefinitionSyncTask.platformDownloadAction = this.platformDownloadActionProvider.get();
        planDefinitionSyncTask.secondarySyncAction = this.secondarySyncActionProvider.get();
    }
}
