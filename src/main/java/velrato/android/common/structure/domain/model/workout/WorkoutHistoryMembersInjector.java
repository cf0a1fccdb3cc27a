/*
 * Sets the one @Inject field of WorkoutHistory, its instance repository, from a provider stored by
 * create(). injectMembers() rejects a null target, then assigns the provider's value directly to
 * the package-visible field.
 */
package velrato.android.common.structure.domain.model.workout;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;

public final class WorkoutHistoryMembersInjector implements MembersInjector<WorkoutHistory> {
  private final Provider<ActivityInstanceQueries> workoutRepositoryProvider;

  private WorkoutHistoryMembersInjector(Provider<ActivityInstanceQueries> workoutRepositoryProvider) {
    assert workoutRepositoryProvider != null;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
  }

  @Override
  public void injectMembers(WorkoutHistory instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // PreviousWeightsApplier in WorkoutDataLoader queries through this field, so it must be set
    // before that applier runs.
    instance.workoutRepository = workoutRepositoryProvider.get();
  }

  public static MembersInjector<WorkoutHistory> create(Provider<ActivityInstanceQueries> workoutRepositoryProvider) {
    return new WorkoutHistoryMembersInjector(workoutRepositoryProvider);
  }
}
