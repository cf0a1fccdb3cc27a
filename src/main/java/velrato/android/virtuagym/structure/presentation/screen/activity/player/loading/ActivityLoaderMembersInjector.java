/*
 * Sets an ActivityLoader's repository from a WorkoutDataLoader provider. ActivityLoaderFactory.get
 * hands each new loader to an injector of this type.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.loading;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;

import javax.inject.Provider;

public final class ActivityLoaderMembersInjector implements MembersInjector<ActivityLoader> {
  private final Provider<WorkoutDataLoader> repositoryProvider;

  private ActivityLoaderMembersInjector(Provider<WorkoutDataLoader> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(ActivityLoader instance) {
    // A null target fails here with a clear message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<ActivityLoader> create(Provider<WorkoutDataLoader> repositoryProvider) {  
      return new ActivityLoaderMembersInjector(repositoryProvider);
  }
}
