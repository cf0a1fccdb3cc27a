/*
 * Dagger members injector for WorkoutScheduleLoader that sets scheduleRepository, workoutFactory
 * and workoutRepository from three providers each time injectMembers runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.plan.PlanRepository;

public final class WorkoutScheduleLoaderMembersInjector implements MembersInjector<WorkoutScheduleLoader> {
  private final Provider<ActivityInstanceQueries> scheduleRepositoryProvider;
  private final Provider<ActivityInstanceLoader> workoutFactoryProvider;
  private final Provider<PlanRepository> workoutRepositoryProvider;

  @Override
  public final void injectMembers(WorkoutScheduleLoader instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked once per call in this order; if one throws, the later fields keep their
    // previous values.
    instance.scheduleRepository = scheduleRepositoryProvider.get();
    instance.workoutFactory = workoutFactoryProvider.get();
    instance.workoutRepository = workoutRepositoryProvider.get();
  }

  private WorkoutScheduleLoaderMembersInjector(Provider<ActivityInstanceQueries> scheduleRepositoryProvider, Provider<ActivityInstanceLoader> workoutFactoryProvider, Provider<PlanRepository> workoutRepositoryProvider) {
    // The asserts only check with assertions enabled; otherwise a null provider fails at the first
    // injectMembers call.
    assert scheduleRepositoryProvider != null;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    assert workoutFactoryProvider != null;
    this.workoutFactoryProvider = workoutFactoryProvider;
    assert workoutRepositoryProvider != null;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the injector.
   */
  public static MembersInjector<WorkoutScheduleLoader> create(Provider<ActivityInstanceQueries> scheduleRepositoryProvider, Provider<ActivityInstanceLoader> workoutFactoryProvider, Provider<PlanRepository> workoutRepositoryProvider) {
    return new WorkoutScheduleLoaderMembersInjector(scheduleRepositoryProvider, workoutFactoryProvider, workoutRepositoryProvider);
  }
}
