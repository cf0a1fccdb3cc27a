package velrato.android.common.structure.domain.api.plandefinition.repository;

/**
 * Each call to a() builds a new repository and runs the members injector on it before returning
 * it.
 */
public final class PlanDefinitionRepositoryFactory implements b.a.a_2<PlanDefinitionRepository> {
  private final b.a_2<PlanDefinitionRepository> membersInjector;

  @Override
  public PlanDefinitionRepository a() {
    PlanDefinitionRepository instance = new PlanDefinitionRepository();
    membersInjector.a(instance);
    return instance;
  }

  private PlanDefinitionRepositoryFactory(b.a_2<PlanDefinitionRepository> membersInjector) {
    // Java asserts run only when assertions are enabled. Otherwise a null injector fails later, in
    // a().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<PlanDefinitionRepository> create(b.a_2<PlanDefinitionRepository> membersInjector) {
    return new PlanDefinitionRepositoryFactory(membersInjector);
  }
}
