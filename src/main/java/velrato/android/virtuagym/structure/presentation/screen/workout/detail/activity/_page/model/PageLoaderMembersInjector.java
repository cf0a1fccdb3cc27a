/*
 * Dagger members injector that fills the three repository fields of a PageLoader from providers
 * given once to create(). Each injectMembers call asks every provider for a value again, so
 * whether loaders share a repository depends on those providers. PageLoaderFactory wraps it to
 * hand out ready loaders.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;
import javax.inject.Provider;

public final class PageLoaderMembersInjector implements MembersInjector<PageLoader> {
  private final Provider<WorkoutDataLoader> activityRepositoryProvider;
  
  private final Provider<ActivityInstanceStore> workoutRepositoryProvider;
  
  private final Provider<PlanRepository> scheduleRepositoryProvider;
  
  @Override
  public void injectMembers(PageLoader instance) {  
    // A null target fails at once with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // These fields are public or package-private on PageLoader, so this class, in the same
    // package, can write them directly.
    instance.activityRepository = activityRepositoryProvider.get();
  
    instance.workoutRepository = workoutRepositoryProvider.get();
  
    instance.scheduleRepository = scheduleRepositoryProvider.get();  
  }
  
  private PageLoaderMembersInjector(
      Provider<WorkoutDataLoader> activityRepositoryProvider,
      Provider<ActivityInstanceStore> workoutRepositoryProvider,
      Provider<PlanRepository> scheduleRepositoryProvider) {  
    // These asserts only check anything when Java assertions are enabled; otherwise a null
    // provider is accepted here and throws NullPointerException on the first injectMembers call.
    assert activityRepositoryProvider != null;  
    this.activityRepositoryProvider = activityRepositoryProvider;  
    assert workoutRepositoryProvider != null;  
    this.workoutRepositoryProvider = workoutRepositoryProvider;  
    assert scheduleRepositoryProvider != null;  
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }
  
  public static MembersInjector<PageLoader> create(
      Provider<WorkoutDataLoader> activityRepositoryProvider,
      Provider<ActivityInstanceStore> workoutRepositoryProvider,
      Provider<PlanRepository> scheduleRepositoryProvider) {    
    return new PageLoaderMembersInjector(activityRepositoryProvider, workoutRepositoryProvider, scheduleRepositoryProvider);  }
}
