package velrato.android.common.structure.domain.api.plandefinition.repository;

/**
 * Each call to get() builds a new repository and runs the members injector on it before returning
 * it.
 */
public final class PlanDefinitionRepositoryFactory implements dagger.internal.Factory<PlanDefinitionRepository> {
  private final dagger.MembersInjector<PlanDefinitionRepository> membersInjector;

  @Override
  public PlanDefinitionRepository get() {
    PlanDefinitionRepository instance = new PlanDefinitionRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlanDefinitionRepositoryFactory(dagger.MembersInjector<PlanDefinitionRepository> membersInjector) {
    // Java asserts run only when assertions are enabled. Otherwise a null injector fails later, in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<PlanDefinitionRepository> create(dagger.MembersInjector<PlanDefinitionRepository> membersInjector) {
    return new PlanDefinitionRepositoryFactory(membersInjector);
  }
}
