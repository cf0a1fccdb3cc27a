/*
 * Fills the fields of an AchievementDefinitionData. It first runs the injector for ApiRepository
 * so the inherited fields are set, then assigns the response and the mapper from their providers.
 * The providers are asked again on every call, so whether instances are shared depends on how
 * those providers are scoped.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.repository;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.achievementdefinition.response.AchievementDefinitionResponse;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;

public final class AchievementDefinitionDataMembersInjector implements MembersInjector<AchievementDefinitionData>
{
  private final MembersInjector<ApiRepository> superMembersInjector;
  private final Provider<AchievementDefinitionResponse> responseProvider;
  private final Provider<AchievementDefinitionMapper> modelProvider;

  @Override
  public final void injectMembers(AchievementDefinitionData instance)
  {
    // A null target fails here, before the parent injector or any provider is used.
    if (instance == null)
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are set first, so the subclass assignments run on an object whose
    // ApiRepository part is already injected.
    superMembersInjector.injectMembers(instance);
    instance.response = responseProvider.get();
    instance.model = modelProvider.get();
  }

  private AchievementDefinitionDataMembersInjector(MembersInjector<ApiRepository> superMembersInjector, Provider<AchievementDefinitionResponse> responseProvider, Provider<AchievementDefinitionMapper> modelProvider)
  {
    assert (superMembersInjector != null);
    this.superMembersInjector = superMembersInjector;
    assert (responseProvider != null);
    this.responseProvider = responseProvider;
    assert (modelProvider != null);
    this.modelProvider = modelProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the injector.
   */
  public static MembersInjector<AchievementDefinitionData> create(MembersInjector<ApiRepository> superMembersInjector, Provider<AchievementDefinitionResponse> responseProvider, Provider<AchievementDefinitionMapper> modelProvider)
  {
    return new AchievementDefinitionDataMembersInjector(superMembersInjector, responseProvider, modelProvider);
  }
}
