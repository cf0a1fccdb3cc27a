/*
 * Fills the three package-level fields of ClubDownloadOnSubscribe from providers. create builds
 * the injector, and injectMembers asks each provider for a value on every call and assigns it, so
 * whether instances are shared is up to the providers. ClubDownloadProvider runs it right after
 * construction.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.api.club.inject.ClubListSource;
import velrato.android.common.structure.domain.club.ClubRepository;
import velrato.android.common.structure.domain.clubfeature.ClubFeatureTable;

public final class ClubDownloadOnSubscribeMembersInjector implements MembersInjector<ClubDownloadOnSubscribe> {

  private final Provider<ClubListSource> clubApiProvider;
  private final Provider<ClubRepository> clubRepositoryProvider;
  private final Provider<ClubFeatureTable> clubSettingsRepositoryProvider;
  /**
   * Private, so instances come only from create; the asserts reject null providers only when
   * assertions are enabled.
   */
  private ClubDownloadOnSubscribeMembersInjector(Provider<ClubListSource> clubApiProvider, Provider<ClubRepository> clubRepositoryProvider, Provider<ClubFeatureTable> clubSettingsRepositoryProvider) {
    assert clubApiProvider != null;
    this.clubApiProvider = clubApiProvider;
    assert clubRepositoryProvider != null;
    this.clubRepositoryProvider = clubRepositoryProvider;
    assert clubSettingsRepositoryProvider != null;
    this.clubSettingsRepositoryProvider = clubSettingsRepositoryProvider;
  }
  @Override
  public void injectMembers(ClubDownloadOnSubscribe instance) {
    // A null target fails with an explicit message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in field order; if a provider throws, the fields after it keep their earlier
    // values.
    instance.clubApi = clubApiProvider.get();
    instance.clubRepository = clubRepositoryProvider.get();
    instance.clubSettingsRepository = clubSettingsRepositoryProvider.get();
  }
  public static MembersInjector<ClubDownloadOnSubscribe> create(Provider<ClubListSource> clubApiProvider, Provider<ClubRepository> clubRepositoryProvider, Provider<ClubFeatureTable> clubSettingsRepositoryProvider)  {
    return new ClubDownloadOnSubscribeMembersInjector( clubApiProvider,  clubRepositoryProvider,  clubSettingsRepositoryProvider);
  }
}
