/*
 * Sets the two injected fields of a WorkoutScheduler from their providers. Each call asks both
 * providers again, so whether instances are shared depends on how the providers are bound.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;
import javax.inject.Provider;

public final class WorkoutSchedulerMembersInjector implements MembersInjector<WorkoutScheduler> {
  private final Provider<ActivityInstanceStore> scheduleUseCaseProvider;
  private final Provider<ActivityInstanceLoader> dayRepositoryProvider;

  @Override
  public void injectMembers(WorkoutScheduler instance) {
    // A null target is rejected with an explicit message before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dayUseCase = scheduleUseCaseProvider.get();
    instance.workoutRepository = dayRepositoryProvider.get();
  }

  private WorkoutSchedulerMembersInjector(
      Provider<ActivityInstanceStore> scheduleUseCaseProvider,
      Provider<ActivityInstanceLoader> dayRepositoryProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails only when
    // injectMembers calls get().
    assert scheduleUseCaseProvider != null;
    this.scheduleUseCaseProvider = scheduleUseCaseProvider;
    assert dayRepositoryProvider != null;
    this.dayRepositoryProvider = dayRepositoryProvider;
  }

  public static MembersInjector<WorkoutScheduler> create(
      Provider<ActivityInstanceStore> scheduleUseCaseProvider,
      Provider<ActivityInstanceLoader> dayRepositoryProvider) {
    return new WorkoutSchedulerMembersInjector(scheduleUseCaseProvider, dayRepositoryProvider);
  }
}
