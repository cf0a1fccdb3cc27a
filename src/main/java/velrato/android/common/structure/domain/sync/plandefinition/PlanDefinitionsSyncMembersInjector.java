/*
 * Fills the four step fields of a PlanDefinitionsSync from their providers. The only way to build
 * it is create(), which passes the providers to the private constructor. Each injectMembers call
 * asks every provider for a value, so whether steps are shared between syncs depends on how those
 * providers are scoped.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlanDefinitionsSyncMembersInjector implements MembersInjector<PlanDefinitionsSync> {
  private final Provider<DeletedPlanDefinitionSync> planDefinitionsFetchProvider;
  private final Provider<UnsyncedPlanDefinitionSync> planDefinitionsSaverProvider;
  private final Provider<PlanDefinitionUpdateSync> userPlanDefinitionSyncProvider;
  private final Provider<UserDownloadAction> syncCounterProvider;

  @Override
  public void injectMembers(PlanDefinitionsSync instance) {
    // A null target is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.planDefinitionsFetch = planDefinitionsFetchProvider.get();
    instance.planDefinitionsSaver = planDefinitionsSaverProvider.get();
    instance.userPlanDefinitionSync = userPlanDefinitionSyncProvider.get();
    instance.syncCounter = syncCounterProvider.get();
  }

  private PlanDefinitionsSyncMembersInjector(Provider<DeletedPlanDefinitionSync> planDefinitionsFetchProvider,
      Provider<UnsyncedPlanDefinitionSync> planDefinitionsSaverProvider,
      Provider<PlanDefinitionUpdateSync> userPlanDefinitionSyncProvider,
      Provider<UserDownloadAction> syncCounterProvider) {
    // These assert checks run only when the JVM has assertions enabled. Otherwise a null provider
    // is stored and fails later, with a NullPointerException on the first injectMembers call.
    assert planDefinitionsFetchProvider != null;
    this.planDefinitionsFetchProvider = planDefinitionsFetchProvider;
    assert planDefinitionsSaverProvider != null;
    this.planDefinitionsSaverProvider = planDefinitionsSaverProvider;
    assert userPlanDefinitionSyncProvider != null;
    this.userPlanDefinitionSyncProvider = userPlanDefinitionSyncProvider;
    assert syncCounterProvider != null;
    this.syncCounterProvider = syncCounterProvider;
  }

  /**
   * The only way to build this injector from outside, since the constructor is private. Nothing is
   * fetched from the providers until injectMembers runs.
   */
  public static MembersInjector<PlanDefinitionsSync> create(
      Provider<DeletedPlanDefinitionSync> planDefinitionsFetchProvider,
      Provider<UnsyncedPlanDefinitionSync> planDefinitionsSaverProvider,
      Provider<PlanDefinitionUpdateSync> userPlanDefinitionSyncProvider,
      Provider<UserDownloadAction> syncCounterProvider) {
    return new PlanDefinitionsSyncMembersInjector(planDefinitionsFetchProvider, planDefinitionsSaverProvider, userPlanDefinitionSyncProvider, syncCounterProvider);
  }
}
