/*
 * Sets a ClubFeaturesHolder's features field from a provider of ClubFeatureMapper. Unlike the
 * writer injectors it has no parent injector, since the holder declares no superclass.
 */
package velrato.android.common.structure.domain.clubfeature;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;

public final class ClubFeaturesHolderMembersInjector
    implements MembersInjector<ClubFeaturesHolder> {
  private final Provider<ClubFeatureMapper> featuresProvider;

  private ClubFeaturesHolderMembersInjector(Provider<ClubFeatureMapper> featuresProvider) {
    assert featuresProvider != null;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public final void injectMembers(ClubFeaturesHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether holders share one mapper or each get their own depends on the provider's scope.
    instance.features = featuresProvider.get();
  }

  public static MembersInjector<ClubFeaturesHolder> create(
      Provider<ClubFeatureMapper> featuresProvider) {
    return new ClubFeaturesHolderMembersInjector(featuresProvider);
  }
}
