/*
 * Fills the injected fields of a PlanDefinitionRepository. injectMembers first runs the
 * ApiRepository injector so the inherited fields are set, then takes one value from each provider
 * into response and planMapper. Instances are made only through create, and
 * PlanDefinitionRepositoryFactory calls injectMembers on each repository it builds.
 */
package velrato.android.common.structure.domain.api.plandefinition.repository;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionResponseClassProvider;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

public final class PlanDefinitionRepositoryMembersInjector implements dagger.MembersInjector<PlanDefinitionRepository> {
  /**
   * Injects the fields that PlanDefinitionRepository inherits from ApiRepository.
   */
  private final dagger.MembersInjector<ApiRepository> supertypeInjector;
  private final javax.inject.Provider<PlanDefinitionResponseClassProvider> responseProvider;
  private final javax.inject.Provider<PlanDefinitionMapper> planMapperProvider;

  @Override
  public void injectMembers(PlanDefinitionRepository instance) {
    // Fails fast with a message rather than failing later inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first, so the base-class fields are in place before the subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Calls get() on each provider every time; whether repositories share the value depends on how
    // the provider is bound.
    instance.response = responseProvider.get();
    instance.planMapper = planMapperProvider.get();
  }

  private PlanDefinitionRepositoryMembersInjector(dagger.MembersInjector<ApiRepository> supertypeInjector, javax.inject.Provider<PlanDefinitionResponseClassProvider> responseProvider, javax.inject.Provider<PlanDefinitionMapper> planMapperProvider) {
    // With assertions off, a null provider gets past here and fails on the first injectMembers
    // call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
    assert planMapperProvider != null;
    this.planMapperProvider = planMapperProvider;
  }

  public static dagger.MembersInjector<PlanDefinitionRepository> create(dagger.MembersInjector<ApiRepository> supertypeInjector, javax.inject.Provider<PlanDefinitionResponseClassProvider> responseProvider, javax.inject.Provider<PlanDefinitionMapper> planMapperProvider) {
    return new PlanDefinitionRepositoryMembersInjector(supertypeInjector, responseProvider, planMapperProvider);
  }
}
