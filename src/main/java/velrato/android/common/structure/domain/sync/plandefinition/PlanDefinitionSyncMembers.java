/*
 * Plain holder of public provider and members-injector pairs for six sync types in this package:
 * the deleted, secondary, update and unsynced syncs plus the platform and user download actions.
 * It has no constructor or logic, so every field stays null until something outside assigns it.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlanDefinitionSyncMembers {
    public Provider<DeletedPlanDefinitionSync> userDeletedProvider;
    public MembersInjector<DeletedPlanDefinitionSync> userDeletedInjector;
    public Provider<PlanDefinitionsSync> secondarySyncActionProvider;
    public MembersInjector<PlanDefinitionsSync> secondarySyncActionInjector;
    public Provider<PlatformDownloadAction> platformDownloadProvider;
    public MembersInjector<PlatformDownloadAction> platformDownloadInjector;
    public Provider<UserDownloadAction> userDownloadProvider;
    public MembersInjector<UserDownloadAction> userDownloadInjector;
    public Provider<PlanDefinitionUpdateSync> updateSyncProvider;
    public MembersInjector<PlanDefinitionUpdateSync> updateSyncInjector;
    public Provider<UnsyncedPlanDefinitionSync> unsyncedProvider;
    public MembersInjector<UnsyncedPlanDefinitionSync> unsyncedInjector;
}
