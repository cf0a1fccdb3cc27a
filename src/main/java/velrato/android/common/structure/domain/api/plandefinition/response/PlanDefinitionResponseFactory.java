package velrato.android.common.structure.domain.api.plandefinition.response;

public final class PlanDefinitionResponseFactory implements b.a.a_2 {
  private final b.a_2<PlanDefinitionResponseClassProvider> membersInjector;

  /**
   * Each call builds a new provider and hands it to membersInjector before returning it.
   */
  @Override
  public final Object a() {
    PlanDefinitionResponseClassProvider instance = new PlanDefinitionResponseClassProvider();
    membersInjector.a(instance);
    return instance;
  }

  private PlanDefinitionResponseFactory(b.a_2<PlanDefinitionResponseClassProvider> membersInjector) {
    // The assert only runs when assertions are enabled. Otherwise a null injector fails at the
    // first call to a().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<PlanDefinitionResponseClassProvider> create(b.a_2<PlanDefinitionResponseClassProvider> membersInjector) {
    return new PlanDefinitionResponseFactory(membersInjector);
  }
}
