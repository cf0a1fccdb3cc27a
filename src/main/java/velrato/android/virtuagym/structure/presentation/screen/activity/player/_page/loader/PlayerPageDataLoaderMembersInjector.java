/*
 * Fills a PlayerPageDataLoader's repository and store fields from two Dagger providers. The
 * workout field is left alone, so it stays null until the loader's first emission.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.loader;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;

import javax.inject.Provider;

public final class PlayerPageDataLoaderMembersInjector
    implements MembersInjector<PlayerPageDataLoader> {
  private final Provider<WorkoutDataLoader> repositoryProvider;

  private final Provider<ActivityInstanceStore> storeProvider;

  @Override
  public final void injectMembers(PlayerPageDataLoader instance) {
    // A null instance fails at once with a message, instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so the loader gets whatever objects they supply at that
    // moment.
    instance.repository = repositoryProvider.get();
    instance.store = storeProvider.get();
  }

  private PlayerPageDataLoaderMembersInjector(
      Provider<WorkoutDataLoader> repositoryProvider,
      Provider<ActivityInstanceStore> storeProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<PlayerPageDataLoader> create(
      Provider<WorkoutDataLoader> repositoryProvider,
      Provider<ActivityInstanceStore> storeProvider) {
    return new PlayerPageDataLoaderMembersInjector(repositoryProvider, storeProvider);
  }
}
