/*
 * Sets the two public fields of a DetailPageSources, one from a workout loader provider and one
 * from an activity instance store provider. It can only be built through create, since the
 * constructor is private. It is the kind of injector that DetailPageSourcesFactory applies to each
 * object it creates.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.data;

import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;

public final class DetailPageSourcesMembersInjector implements dagger.MembersInjector<DetailPageSources> {
  private final javax.inject.Provider<WorkoutDataLoader> workoutDataLoaderProvider;
  private final javax.inject.Provider<ActivityInstanceStore> activityInstanceStoreProvider;

  private DetailPageSourcesMembersInjector(javax.inject.Provider<WorkoutDataLoader> workoutDataLoaderProvider, javax.inject.Provider<ActivityInstanceStore> activityInstanceStoreProvider) {  
    assert workoutDataLoaderProvider != null;
    this.workoutDataLoaderProvider = workoutDataLoaderProvider;
    assert activityInstanceStoreProvider != null;
    this.activityInstanceStoreProvider = activityInstanceStoreProvider;
  }

  /**
   * A null target throws NullPointerException, and neither provider is queried.
   */
  @Override public void injectMembers(DetailPageSources instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again, so injecting the same object twice may replace the
    // loader and the store with new objects, depending on the providers.
    instance.workoutDataLoader = workoutDataLoaderProvider.get();
    instance.activityInstanceStore = activityInstanceStoreProvider.get();
  }

  public static dagger.MembersInjector<DetailPageSources> create(javax.inject.Provider<WorkoutDataLoader> workoutDataLoaderProvider, javax.inject.Provider<ActivityInstanceStore> activityInstanceStoreProvider) {  
    return new DetailPageSourcesMembersInjector(workoutDataLoaderProvider, activityInstanceStoreProvider);
  }
}
