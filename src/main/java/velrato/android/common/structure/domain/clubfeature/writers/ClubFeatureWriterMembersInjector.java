/*
 * Completes a ClubFeatureWriter after construction. It runs the ListCountTask base injector, then
 * stores a ClubFeatureMapper from the provider in the writer's features field. The constructor is
 * private, so create is the only entry point.
 */
package velrato.android.common.structure.domain.clubfeature.writers;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;

public final class ClubFeatureWriterMembersInjector implements MembersInjector<ClubFeatureWriter> {
  private final MembersInjector<ListCountTask<Club>> parentInjector;
  private final Provider<ClubFeatureMapper> featuresProvider;

  private ClubFeatureWriterMembersInjector(MembersInjector<ListCountTask<Club>> parentInjector,
      Provider<ClubFeatureMapper> featuresProvider) {
    // These asserts only act when Java assertions are enabled; otherwise a null argument surfaces
    // later as a NullPointerException in injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert featuresProvider != null;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public final void injectMembers(ClubFeatureWriter instance) {
    // A null writer fails at once with a clear message rather than inside the parent injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.features = featuresProvider.get();
  }

  public static MembersInjector<ClubFeatureWriter> create(
      MembersInjector<ListCountTask<Club>> parentInjector,
      Provider<ClubFeatureMapper> featuresProvider) {
    return new ClubFeatureWriterMembersInjector(parentInjector, featuresProvider);
  }
}
