/*
 * Dagger factory for CleanClubPlanDefinitions. Every get call constructs a fresh task and passes
 * it through the members injector before returning it. Both repository fields are therefore set
 * whenever the caller receives the task. Instances of the factory come from create.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

public final class CleanClubPlanDefinitionsFactory implements dagger.internal.Factory<CleanClubPlanDefinitions> {
  private final dagger.MembersInjector<CleanClubPlanDefinitions> parentInjector;

  @Override
  public CleanClubPlanDefinitions get() {
    CleanClubPlanDefinitions cleanClubPlanDefinitions = new CleanClubPlanDefinitions();
    parentInjector.injectMembers(cleanClubPlanDefinitions);
    return cleanClubPlanDefinitions;
  }

  private CleanClubPlanDefinitionsFactory(
      dagger.MembersInjector<CleanClubPlanDefinitions> parentInjector) {
    // With assertions disabled this line does nothing, and a null injector would only fail when
    // get is called.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static dagger.internal.Factory<CleanClubPlanDefinitions> create(
      dagger.MembersInjector<CleanClubPlanDefinitions> parentInjector) {
    return new CleanClubPlanDefinitionsFactory(parentInjector);
  }
}
