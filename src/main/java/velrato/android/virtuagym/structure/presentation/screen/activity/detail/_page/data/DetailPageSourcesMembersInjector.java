package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.data;

import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;

/**
 * Assigns both public fields of DetailPageSources from the two providers passed to create.
 */
public final class DetailPageSourcesMembersInjector implements b.a_2<DetailPageSources> {
  private final c.a.a_2<WorkoutDataLoader> workoutDataLoaderProvider;
  private final c.a.a_2<ActivityInstanceStore> activityInstanceStoreProvider;

  private DetailPageSourcesMembersInjector(c.a.a_2<WorkoutDataLoader> workoutDataLoaderProvider, c.a.a_2<ActivityInstanceStore> activityInstanceStoreProvider) {  
    assert workoutDataLoaderProvider != null;
    this.workoutDataLoaderProvider = workoutDataLoaderProvider;
    assert activityInstanceStoreProvider != null;
    this.activityInstanceStoreProvider = activityInstanceStoreProvider;
  }

  @Override public void a(DetailPageSources instance) {  
    // This check runs whether or not assertions are enabled, and it throws before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in order. If the second call throws, workoutDataLoader has already been
    // set.
    instance.workoutDataLoader = workoutDataLoaderProvider.a();
    instance.activityInstanceStore = activityInstanceStoreProvider.a();
  }

  public static b.a_2<DetailPageSources> create(c.a.a_2<WorkoutDataLoader> workoutDataLoaderProvider, c.a.a_2<ActivityInstanceStore> activityInstanceStoreProvider) {  
    return new DetailPageSourcesMembersInjector(workoutDataLoaderProvider, activityInstanceStoreProvider);
  }
}
