/*
 * Fills the fields of a ClubListUseCase, first its ApiRepository part through the base injector
 * and then the response type provider and the club mapper from their providers. Instances come
 * only from create, which keeps the three dependencies for every later injection.
 */
package velrato.android.common.structure.domain.api.club.inject;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.club.response.ClubV0ApiResponseTypeProvider;
import velrato.android.common.structure.domain.model.club.ClubMapper;

public final class ClubListUseCaseMembersInjector implements MembersInjector<ClubListUseCase> {
  private final MembersInjector<ApiRepository> baseMembersInjector;
  private final Provider<ClubV0ApiResponseTypeProvider> responseProvider;
  private final Provider<ClubMapper> clubStoreProvider;

  @Override
  public final void injectMembers(ClubListUseCase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first so the ApiRepository part is ready before the subclass fields are set.
    baseMembersInjector.injectMembers(instance);
    // Each injection asks the provider again, so whether instances are shared depends on the
    // provider.
    instance.response = responseProvider.get();
    instance.clubStore = clubStoreProvider.get();
  }

  private ClubListUseCaseMembersInjector(MembersInjector<ApiRepository> baseMembersInjector, Provider<ClubV0ApiResponseTypeProvider> responseProvider, Provider<ClubMapper> clubStoreProvider) {
    // These asserts run only with assertions enabled; otherwise a null dependency surfaces as a
    // NullPointerException inside injectMembers.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
    assert clubStoreProvider != null;
    this.clubStoreProvider = clubStoreProvider;
  }

  public static MembersInjector<ClubListUseCase> create(MembersInjector<ApiRepository> baseMembersInjector, Provider<ClubV0ApiResponseTypeProvider> responseProvider, Provider<ClubMapper> clubStoreProvider) {
    return new ClubListUseCaseMembersInjector(baseMembersInjector, responseProvider, clubStoreProvider);
  }
}
