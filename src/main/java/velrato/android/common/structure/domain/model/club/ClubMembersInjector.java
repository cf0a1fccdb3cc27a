/*
 * Fills a ClubMapper created elsewhere with its dependencies: the inherited Mappers fields first,
 * through the parent injector, then the features field from the ClubFeatureMapper provider.
 * Instances come only from the static create method, and a null target is rejected before anything
 * is injected.
 */
package velrato.android.common.structure.domain.model.club;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;

public final class ClubMembersInjector implements MembersInjector<ClubMapper> {
  private final MembersInjector<Mappers> parentInjector;
  private final Provider<ClubFeatureMapper> settingsProvider;

  private ClubMembersInjector(MembersInjector<Mappers> parentInjector, Provider<ClubFeatureMapper> settingsProvider) {  
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final void injectMembers(ClubMapper instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass's own field, so the Mappers part is
    // ready before features is assigned.
    parentInjector.injectMembers(instance);
    // The provider is asked on every call, so each injected ClubMapper gets whatever instance the
    // provider hands out.
    instance.features = settingsProvider.get();
  }

  public static MembersInjector<ClubMapper> create(MembersInjector<Mappers> parentInjector, Provider<ClubFeatureMapper> settingsProvider) {  
    return new ClubMembersInjector(parentInjector, settingsProvider);
  }
}
