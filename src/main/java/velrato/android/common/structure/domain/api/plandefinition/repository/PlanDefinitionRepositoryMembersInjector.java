package velrato.android.common.structure.domain.api.plandefinition.repository;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionResponseClassProvider;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

/**
 * Fills PlanDefinitionRepository's package-private fields from the given providers.
 */
public final class PlanDefinitionRepositoryMembersInjector implements b.a_2<PlanDefinitionRepository> {
  private final b.a_2<ApiRepository> supertypeInjector;
  private final c.a.a_2<PlanDefinitionResponseClassProvider> responseProvider;
  private final c.a.a_2<PlanDefinitionMapper> planMapperProvider;

  @Override
  public void a(PlanDefinitionRepository instance) {
    // Fails at once with a clear message instead of passing null to the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The ApiRepository fields are injected before this class's own fields.
    supertypeInjector.a(instance);
    instance.response = responseProvider.a();
    instance.planMapper = planMapperProvider.a();
  }

  private PlanDefinitionRepositoryMembersInjector(b.a_2<ApiRepository> supertypeInjector, c.a.a_2<PlanDefinitionResponseClassProvider> responseProvider, c.a.a_2<PlanDefinitionMapper> planMapperProvider) {
    // These asserts run only when assertions are enabled, so a null provider may otherwise show up
    // only during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
    assert planMapperProvider != null;
    this.planMapperProvider = planMapperProvider;
  }

  public static b.a_2<PlanDefinitionRepository> create(b.a_2<ApiRepository> supertypeInjector, c.a.a_2<PlanDefinitionResponseClassProvider> responseProvider, c.a.a_2<PlanDefinitionMapper> planMapperProvider) {
    return new PlanDefinitionRepositoryMembersInjector(supertypeInjector, responseProvider, planMapperProvider);
  }
}
